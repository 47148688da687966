// Stand-in for Mixin's transformer: merges the mixins of each *.mixins.json into their targets' class files after compiling.
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Build step, run by Maven in process-classes: {@code StandInWeaver <classes dir> [config.mixins.json ...]}.
 * Without config names it reads every {@code *.mixins.json} at the root of the classes dir. Each mixin listed
 * under "mixins" or "client" is merged into its target's class file, which is rewritten in place: the mixin's
 * interfaces (or, for an accessor interface, the interface itself), its fields with their initialisers, its
 * methods, a call of each {@code @Inject(at = @At("TAIL"))} handler before every return of the target method,
 * and a getter for each {@code @Accessor}. Names go through the config's refmap. A woven target gets a marker
 * annotation and is skipped when the weaver runs again.
 */
public final class StandInWeaver {
    static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
    static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    static final String WOVEN = "Lorg/spongepowered/asm/mixin/StandInWeaver$Woven;";
    static final int API = Opcodes.ASM9;

    private final Path classes;
    private final Map<String, List<MixinInfo>> byTarget = new LinkedHashMap<>();
    private final Map<String, String> superNames = new HashMap<>();

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            throw new IllegalArgumentException("usage: StandInWeaver <classes dir> [config.mixins.json ...]");
        }
        StandInWeaver weaver = new StandInWeaver(Path.of(args[0]));
        List<String> configs = new ArrayList<>(List.of(args).subList(1, args.length));
        if (configs.isEmpty()) {
            try (Stream<Path> files = Files.list(weaver.classes)) {
                files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mixins.json")).sorted().forEach(configs::add);
            }
        }
        for (String config : configs) {
            weaver.readConfig(config);
        }
        for (Map.Entry<String, List<MixinInfo>> e : weaver.byTarget.entrySet()) {
            weaver.weave(e.getKey(), e.getValue());
        }
    }

    StandInWeaver(Path classes) {
        this.classes = classes;
    }

    void readConfig(String name) throws IOException {
        JsonObject config = readJson(name);
        String pkg = config.get("package").getAsString();
        JsonObject mappings = new JsonObject();
        if (config.has("refmap") && Files.exists(classes.resolve(config.get("refmap").getAsString()))) {
            JsonObject refmap = readJson(config.get("refmap").getAsString());
            if (refmap.has("mappings")) {
                mappings = refmap.getAsJsonObject("mappings");
            }
        }
        for (String section : new String[] {"mixins", "client"}) {
            for (JsonElement entry : config.has(section) ? config.getAsJsonArray(section) : List.<JsonElement>of()) {
                String mixin = (pkg + "." + entry.getAsString()).replace('.', '/');
                JsonObject refs = mappings.has(mixin) ? mappings.getAsJsonObject(mixin) : new JsonObject();
                MixinInfo info = new MixinInfo(mixin, new ClassReader(Files.readAllBytes(classFile(mixin))), refs);
                for (String target : info.targets) {
                    byTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(info);
                }
            }
        }
    }

    void weave(String target, List<MixinInfo> mixins) throws IOException {
        Path file = classFile(target);
        if (!Files.exists(file)) {
            throw new IllegalStateException("mixin target " + target + " not found in " + classes);
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        boolean[] woven = {false};
        reader.accept(new ClassVisitor(API) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                woven[0] |= WOVEN.equals(desc);
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (woven[0]) {
            System.out.println("StandInWeaver: " + target + " already woven, skipped");
            return;
        }
        // Frames are computed anew; merged types are found from class files, without loading any class.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String a, String b) {
                List<String> chainA = superChain(a);
                for (String s : superChain(b)) {
                    if (chainA.contains(s)) {
                        return s;
                    }
                }
                return "java/lang/Object";
            }
        };
        reader.accept(new Weaving(writer, target, mixins), ClassReader.SKIP_FRAMES);
        Files.write(file, writer.toByteArray());
        for (MixinInfo m : mixins) {
            System.out.println("StandInWeaver: wove " + m.name + " into " + target);
        }
    }

    private JsonObject readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(classes.resolve(name))).getAsJsonObject();
    }

    private Path classFile(String internalName) {
        return classes.resolve(internalName + ".class");
    }

    /** The class and its superclasses (interfaces end at java/lang/Object, as the verifier sees them). */
    private List<String> superChain(String name) {
        List<String> chain = new ArrayList<>();
        while (name != null && !chain.contains(name)) {
            chain.add(name);
            name = superNames.computeIfAbsent(name, this::readSuperName);
        }
        return chain;
    }

    private String readSuperName(String name) {
        try {
            if (Files.exists(classFile(name))) {
                return new ClassReader(Files.readAllBytes(classFile(name))).getSuperName();
            }
            try (InputStream in = StandInWeaver.class.getClassLoader().getResourceAsStream(name + ".class")) {
                return in == null ? null : new ClassReader(in).getSuperName();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Splits a refmap value ("name(desc)" or "name:desc", maybe after "Lowner;") into name and desc (or null). */
    static String[] splitRef(String ref) {
        int end = ref.indexOf('(') >= 0 ? ref.indexOf('(') : ref.indexOf(':') >= 0 ? ref.indexOf(':') : ref.length();
        int semi = ref.indexOf(';');
        if (ref.startsWith("L") && semi >= 0 && semi < end) {
            ref = ref.substring(semi + 1);
            end -= semi + 1;
        }
        String desc = end >= ref.length() ? null : ref.substring(ref.charAt(end) == ':' ? end + 1 : end);
        return new String[] {ref.substring(0, end), desc};
    }

    /** Replaces the mixin class by the target in an internal name, descriptor or signature. */
    static String remap(String mixin, String target, String s) {
        return s == null ? null : s.equals(mixin) ? target : s.replace("L" + mixin + ";", "L" + target + ";");
    }

    /** What the weaver needs from one mixin class, read from its class file. */
    static final class MixinInfo {
        final String name;
        final ClassReader reader;
        final JsonObject refs;
        final List<String> targets = new ArrayList<>();
        final List<Object[]> fields = new ArrayList<>(); // access, name, desc, signature, constant value
        final List<MethodInfo> methods = new ArrayList<>();
        boolean isInterface;
        String[] interfaces;

        MixinInfo(String name, ClassReader reader, JsonObject refs) {
            this.name = name;
            this.reader = reader;
            this.refs = refs;
            Values mixin = new Values();
            reader.accept(new ClassVisitor(API) {
                @Override
                public void visit(int version, int access, String n, String sig, String superName, String[] itfs) {
                    isInterface = (access & Opcodes.ACC_INTERFACE) != 0;
                    interfaces = itfs;
                }

                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    return MIXIN.equals(desc) ? mixin : null;
                }

                @Override
                public FieldVisitor visitField(int access, String n, String desc, String sig, Object value) {
                    fields.add(new Object[] {access, n, desc, sig, value});
                    return null;
                }

                @Override
                public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] exceptions) {
                    MethodInfo m = new MethodInfo();
                    m.access = access;
                    m.name = n;
                    m.desc = desc;
                    m.signature = sig;
                    m.exceptions = exceptions;
                    methods.add(m);
                    return new MethodVisitor(API) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                            return INJECT.equals(d) ? (m.inject = new Values()) : ACCESSOR.equals(d) ? (m.accessor = new Values()) : null;
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
            for (Object t : mixin.list("value")) {
                targets.add(((Type) t).getInternalName());
            }
            if (targets.isEmpty()) {
                throw new IllegalStateException(name + " has no @Mixin target");
            }
        }

        /** A name the mixin uses, mapped through the refmap when it has an entry. */
        String resolve(String ref) {
            return refs.has(ref) ? refs.get(ref).getAsString() : ref;
        }
    }

    static final class MethodInfo {
        int access;
        String name, desc, signature;
        String[] exceptions;
        Values inject, accessor;
    }

    /** Annotation values by name; array elements are flattened into the list, nested annotations are Values. */
    static final class Values extends AnnotationVisitor {
        private final Map<String, List<Object>> map = new HashMap<>();
        private final Values parent;
        private final String arrayName;

        Values() {
            this(null, null);
        }

        private Values(Values parent, String arrayName) {
            super(API);
            this.parent = parent;
            this.arrayName = arrayName;
        }

        List<Object> list(String name) {
            return parent != null ? parent.list(arrayName) : map.computeIfAbsent(name, k -> new ArrayList<>());
        }

        @Override
        public void visit(String name, Object value) {
            list(name).add(value);
        }

        @Override
        public AnnotationVisitor visitArray(String name) {
            return new Values(this, name);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String name, String desc) {
            Values nested = new Values();
            list(name).add(nested);
            return nested;
        }
    }

    /** One @Inject handler bound to the target method it is called from. */
    record Injection(MixinInfo mixin, MethodInfo handler, String name, String desc, boolean[] found) {
        boolean matches(String n, String d) {
            return name.equals(n) && (desc == null || desc.equals(d));
        }
    }

    /** Rewrites one target class: code is inserted on the way through, the mixins' members added at the end. */
    final class Weaving extends ClassVisitor {
        private final String target;
        private final List<MixinInfo> mixins;
        private final List<Injection> injections = new ArrayList<>();
        private final Set<String> copied = new LinkedHashSet<>();
        private final Map<String, String> targetFields = new HashMap<>();
        private String superName;

        Weaving(ClassVisitor next, String target, List<MixinInfo> mixins) {
            super(API, next);
            this.target = target;
            this.mixins = mixins;
            for (MixinInfo mixin : mixins) {
                for (MethodInfo m : mixin.methods) {
                    if (m.inject != null) {
                        for (Object at : m.inject.list("at")) {
                            Object where = ((Values) at).list("value").get(0);
                            if (!"TAIL".equals(where)) {
                                throw new UnsupportedOperationException(mixin.name + "." + m.name + ": only @At(\"TAIL\") is supported, not " + where);
                            }
                        }
                        for (Object method : m.inject.list("method")) {
                            String[] ref = splitRef(mixin.resolve((String) method));
                            injections.add(new Injection(mixin, m, ref[0], ref[1], new boolean[1]));
                        }
                    } else if (m.name.equals("<clinit>")) {
                        throw new UnsupportedOperationException(mixin.name + ": static initialisers are not supported");
                    } else if (m.accessor == null && !m.name.equals("<init>") && (m.access & Opcodes.ACC_ABSTRACT) == 0) {
                        copied.add(m.name + m.desc);
                    }
                }
            }
        }

        private String map(MixinInfo mixin, String s) {
            return remap(mixin.name, target, s);
        }

        @Override
        public void visit(int version, int access, String name, String sig, String superName, String[] interfaces) {
            this.superName = superName;
            Set<String> all = new LinkedHashSet<>(List.of(interfaces));
            for (MixinInfo mixin : mixins) {
                all.addAll(mixin.isInterface ? List.of(mixin.name) : List.of(mixin.interfaces));
            }
            super.visit(version, access, name, sig, superName, all.toArray(new String[0]));
        }

        @Override
        public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
            targetFields.put(name, desc);
            return super.visitField(access, name, desc, sig, value);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
            if (copied.contains(name + desc)) {
                return null; // the mixin's method replaces the target's own
            }
            MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
            if (name.equals("<init>")) {
                mv = new InitInjector(mv);
            }
            List<Injection> here = new ArrayList<>();
            for (Injection inj : injections) {
                if (inj.matches(name, desc)) {
                    inj.found[0] = true;
                    here.add(inj);
                }
            }
            return here.isEmpty() ? mv : new TailInjector(mv, target, access, name, desc, here);
        }

        @Override
        public void visitEnd() {
            for (Injection inj : injections) {
                if (!inj.found[0]) {
                    throw new IllegalStateException("@Inject target " + inj.name + (inj.desc == null ? "" : inj.desc)
                            + " of " + inj.mixin.name + "." + inj.handler.name + " is not declared in " + target);
                }
            }
            for (MixinInfo mixin : mixins) {
                for (Object[] f : mixin.fields) {
                    cv.visitField((int) f[0], (String) f[1], map(mixin, (String) f[2]), map(mixin, (String) f[3]), f[4]).visitEnd();
                }
                for (MethodInfo m : mixin.methods) {
                    if (m.accessor != null) {
                        addGetter(mixin, m);
                    } else if (m.inject != null) {
                        copyMethod(mixin, m, (m.access & ~(Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PRIVATE);
                    } else if (copied.contains(m.name + m.desc)) {
                        copyMethod(mixin, m, m.access);
                    }
                }
            }
            cv.visitAnnotation(WOVEN, false).visitEnd();
            super.visitEnd();
        }

        private void addGetter(MixinInfo mixin, MethodInfo m) {
            List<Object> value = m.accessor.list("value");
            String name = value.isEmpty() ? "" : (String) value.get(0);
            if (name.isEmpty()) { // inferred from the method name, getMainHand -> mainHand
                name = m.name.replaceFirst("^(get|is)", "");
                name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
            }
            String[] ref = splitRef(mixin.resolve(name));
            Type type = Type.getReturnType(m.desc);
            String desc = ref[1] != null ? ref[1] : type.getDescriptor();
            if (Type.getArgumentTypes(m.desc).length != 0 || !desc.equals(targetFields.get(ref[0]))) {
                throw new IllegalStateException("@Accessor " + mixin.name + "." + m.name + ": no field " + ref[0] + ":" + desc + " in " + target);
            }
            MethodVisitor mv = cv.visitMethod(Opcodes.ACC_PUBLIC, m.name, m.desc, m.signature, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            mv.visitFieldInsn(Opcodes.GETFIELD, target, ref[0], desc);
            mv.visitInsn(type.getOpcode(Opcodes.IRETURN));
            mv.visitMaxs(0, 0);
            mv.visitEnd();
        }

        private void copyMethod(MixinInfo mixin, MethodInfo m, int access) {
            MethodVisitor out = cv.visitMethod(access, m.name, map(mixin, m.desc), map(mixin, m.signature), m.exceptions);
            mixin.reader.accept(new ClassVisitor(API) {
                @Override
                public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                    return n.equals(m.name) && d.equals(m.desc) ? new Remapper(out, mixin.name, target) : null;
                }
            }, ClassReader.SKIP_FRAMES);
        }

        /** Replays each mixin's field initialisers right after a target constructor's super(...) call. */
        final class InitInjector extends MethodVisitor {
            private int pendingNew; // objects made by NEW whose constructor has not been called yet
            private boolean done;

            InitInjector(MethodVisitor mv) {
                super(API, mv);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {
                pendingNew += opcode == Opcodes.NEW ? 1 : 0;
                super.visitTypeInsn(opcode, type);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                super.visitMethodInsn(opcode, owner, name, desc, itf);
                if (done || opcode != Opcodes.INVOKESPECIAL || !name.equals("<init>") || pendingNew-- > 0) {
                    return;
                }
                done = true;
                if (owner.equals(superName)) { // a this(...) call leaves the initialisers to the other constructor
                    for (MixinInfo mixin : mixins) {
                        mixin.reader.accept(new ClassVisitor(API) {
                            @Override
                            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                                return n.equals("<init>") && d.equals("()V") ? new InitialiserCopy(new Remapper(mv, mixin.name, target)) : null;
                            }
                        }, ClassReader.SKIP_FRAMES);
                    }
                }
            }
        }
    }

    /** Passes on a mixin constructor's code after its super() call, without its return and debug info. */
    static final class InitialiserCopy extends MethodVisitor {
        private final MethodVisitor out;
        private int pendingNew;

        InitialiserCopy(MethodVisitor out) {
            super(API, null); // silent until the super() call has gone by
            this.out = out;
        }

        @Override
        public void visitTypeInsn(int opcode, String type) {
            pendingNew += mv == null && opcode == Opcodes.NEW ? 1 : 0;
            super.visitTypeInsn(opcode, type);
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
            if (mv == null && opcode == Opcodes.INVOKESPECIAL && name.equals("<init>") && pendingNew-- == 0) {
                mv = out;
            } else {
                super.visitMethodInsn(opcode, owner, name, desc, itf);
            }
        }

        @Override
        public void visitInsn(int opcode) {
            if (opcode != Opcodes.RETURN) {
                super.visitInsn(opcode);
            }
        }

        @Override public void visitLineNumber(int line, Label start) { }

        @Override public void visitLocalVariable(String name, String desc, String sig, Label start, Label end, int index) { }

        @Override public void visitMaxs(int maxStack, int maxLocals) { }

        @Override public void visitEnd() { }
    }

    /** Calls the @Inject handlers before every return of the target method. */
    static final class TailInjector extends MethodVisitor {
        private final String target, name, desc;
        private final int access;
        private final List<Injection> injections;

        TailInjector(MethodVisitor mv, String target, int access, String name, String desc, List<Injection> injections) {
            super(API, mv);
            this.target = target;
            this.access = access;
            this.name = name;
            this.desc = desc;
            this.injections = injections;
            if (Type.getReturnType(desc) != Type.VOID_TYPE) {
                throw new UnsupportedOperationException("@Inject into " + name + desc + ": only void targets are supported");
            }
        }

        @Override
        public void visitInsn(int opcode) {
            if (opcode == Opcodes.RETURN) {
                for (Injection inj : injections) {
                    callHandler(inj);
                }
            }
            super.visitInsn(opcode);
        }

        /** handler(args..., new CallbackInfo(name, false)), or handler(new CallbackInfo(...)) if it takes no args. */
        private void callHandler(Injection inj) {
            boolean isStatic = (access & Opcodes.ACC_STATIC) != 0;
            String withArgs = desc.replace(")", "L" + CALLBACK_INFO + ";)");
            String handlerDesc = remap(inj.mixin().name, target, inj.handler().desc);
            if (!handlerDesc.equals(withArgs) && !handlerDesc.equals("(L" + CALLBACK_INFO + ";)V")) {
                throw new IllegalStateException("@Inject handler " + inj.mixin().name + "." + inj.handler().name + handlerDesc + " does not fit " + name + desc);
            }
            if (!isStatic) {
                super.visitVarInsn(Opcodes.ALOAD, 0);
            }
            if (handlerDesc.equals(withArgs)) {
                int slot = isStatic ? 0 : 1;
                for (Type arg : Type.getArgumentTypes(desc)) {
                    super.visitVarInsn(arg.getOpcode(Opcodes.ILOAD), slot);
                    slot += arg.getSize();
                }
            }
            super.visitTypeInsn(Opcodes.NEW, CALLBACK_INFO);
            super.visitInsn(Opcodes.DUP);
            super.visitLdcInsn(name);
            super.visitInsn(Opcodes.ICONST_0);
            super.visitMethodInsn(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false);
            super.visitMethodInsn(isStatic ? Opcodes.INVOKESTATIC : Opcodes.INVOKESPECIAL, target, inj.handler().name, handlerDesc, false);
        }
    }

    /** Passes method code on with every reference to the mixin class pointed at the target. */
    static final class Remapper extends MethodVisitor {
        private final String mixin, target;

        Remapper(MethodVisitor mv, String mixin, String target) {
            super(API, mv);
            this.mixin = mixin;
            this.target = target;
        }

        private String map(String s) {
            return remap(mixin, target, s);
        }

        private Object map(Object value) {
            if (value instanceof Type t) {
                return Type.getType(map(t.getDescriptor()));
            }
            if (value instanceof Handle h) {
                return new Handle(h.getTag(), map(h.getOwner()), h.getName(), map(h.getDesc()), h.isInterface());
            }
            return value;
        }

        @Override
        public void visitTypeInsn(int opcode, String type) {
            super.visitTypeInsn(opcode, map(type));
        }

        @Override
        public void visitFieldInsn(int opcode, String owner, String name, String desc) {
            super.visitFieldInsn(opcode, map(owner), name, map(desc));
        }

        @Override
        public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
            super.visitMethodInsn(opcode, map(owner), name, map(desc), itf);
        }

        @Override
        public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
            Object[] mapped = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                mapped[i] = map(args[i]);
            }
            super.visitInvokeDynamicInsn(name, map(desc), (Handle) map(bsm), mapped);
        }

        @Override
        public void visitLdcInsn(Object value) {
            super.visitLdcInsn(map(value));
        }

        @Override
        public void visitLocalVariable(String name, String desc, String sig, Label start, Label end, int index) {
            super.visitLocalVariable(name, map(desc), map(sig), start, end, index);
        }
    }
}
