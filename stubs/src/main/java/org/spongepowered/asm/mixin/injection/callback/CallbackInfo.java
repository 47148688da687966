// Stand-in for Mixin's CallbackInfo: the handle an @Inject handler receives (no cancelling here).
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;

    /** Made by the woven call before each return of the target method. */
    public CallbackInfo(String name, boolean cancellable) {
        // The cancellable flag is dropped; Mixin's CallbackInfo keeps it for cancel().
        this.name = name;
    }

    /** Name of the target method this callback was made from. */
    public String getId() {
        return name;
    }
}
