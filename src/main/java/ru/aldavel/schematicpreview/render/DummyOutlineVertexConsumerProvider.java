/*
 * Extends class_4618 so that any render layer passed to method_73477 gets one shared dummy vertex
 * consumer.
 */
package ru.aldavel.schematicpreview.render;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4618;

public class DummyOutlineVertexConsumerProvider extends class_4618 {

    @Override
    public class_4588 method_73477(class_1921 renderLayer) {
        // renderLayer is ignored, so every layer returns the same static instance from
        // DummyVertexConsumerProvider.
        return DummyVertexConsumerProvider.DUMMY_VERTEX_CONSUMER;
    }
}
