/*
 * Provides one static class_4588 whose builder calls return that same instance and store none of
 * their arguments. Code that must feed vertices somewhere can chain its calls into it, and the
 * data is dropped.
 */
package ru.aldavel.schematicpreview.render;

import net.minecraft.class_4588;

/**
 * Holds one shared vertex consumer that keeps nothing drawn into it.
 */
public class DummyVertexConsumerProvider {
    /**
     * The instance is shared and stateless, so one object serves every caller.
     */
    public static final class_4588 DUMMY_VERTEX_CONSUMER = new class_4588() {
        @Override
        public class_4588 method_22912(float x, float y, float z) {
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            return this;
        }

        @Override
        public class_4588 method_60796(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22921(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }
    };
}
