/*
 * Checks three things about DummyOutlineVertexConsumerProvider: it returns
 * DummyVertexConsumerProvider's shared consumer for a class_1921, it returns that same object on
 * later calls, and a chain of every builder call on it stays on that object.
 */
package ru.aldavel.schematicpreview.render;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1921;
import net.minecraft.class_4588;

import org.junit.jupiter.api.Test;

class DummyOutlineVertexConsumerProviderTest {
    @Test
    void everyLayerSwallowsVerticesIntoTheSharedDummy() {
        DummyOutlineVertexConsumerProvider provider = new DummyOutlineVertexConsumerProvider();
        class_4588 buffer = provider.method_73477(new class_1921());

        assertSame(DummyVertexConsumerProvider.DUMMY_VERTEX_CONSUMER, buffer);
        // A second, separate layer object still yields the same consumer.
        assertSame(buffer, provider.method_73477(new class_1921()));
        assertSame(buffer, buffer.method_22912(1f, 2f, 3f).method_1336(255, 0, 0, 255).method_22913(0.5f, 0.5f)
                .method_60796(0, 10).method_22921(240, 240).method_22914(0f, 1f, 0f));
    }
}
