/*
 * Builds a two-region schematic from three test blocks and loads it into a WorldSchematicWrapper.
 * It then prints what a renderer would read back: the combined size, each layer as a letter grid,
 * the shed's chest block entity, light, biome tint and whether outline vertices reach the dummy
 * consumer. The chest type has to be registered before setSchematic. schematic() and the blocks
 * are shared with WorldSchematicWrapperTest.
 */
package ru.aldavel.schematicpreview.render;

import fi.dy.masa.litematica.schematic.LitematicaSchematic;
import fi.dy.masa.litematica.schematic.container.LitematicaBlockStateContainer;
import fi.dy.masa.litematica.selection.Box;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_1944;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

/**
 * Does the game's part, then reads the schematic back through WorldSchematicWrapper as a renderer does.
 */
public class PreviewExample {
    /**
     * The factory refers back to CHEST, so each block entity it creates carries this type.
     */
    static final class_2591<class_2586> CHEST = new class_2591<>((pos, state) -> new class_2586(PreviewExample.CHEST, pos, state));
    /**
     * Three separate blocks give three distinct default states, so lookups by identity can tell
     * them apart.
     */
    static final class_2680 STONE = new class_2248().method_9564();
    static final class_2680 PLANKS = new class_2248().method_9564();
    static final class_2680 CHEST_BLOCK = new class_2248().method_9564();

    /**
     * "house" at 0,0,0 of size 4x3x2; "shed" at 10,0,0 of size 2x2x2, its box from the larger corner.
     */
    static LitematicaSchematic schematic() {
        LitematicaBlockStateContainer house = new LitematicaBlockStateContainer(4, 3, 2);
        // Puts stone along x at y=0, z=0 and planks along x at y=2, z=1.
        for (int x = 0; x < 4; x++) {
            house.set(x, 0, 0, STONE);
            house.set(x, 2, 1, PLANKS);
        }
        LitematicaBlockStateContainer shed = new LitematicaBlockStateContainer(2, 2, 2);
        shed.set(0, 0, 0, PLANKS);
        shed.set(1, 0, 0, CHEST_BLOCK);
        class_2487 chestNbt = new class_2487();
        chestNbt.method_10582("id", "minecraft:chest");
        LitematicaSchematic schematic = new LitematicaSchematic();
        schematic.addSubRegion("house", new Box(new class_2338(0, 0, 0), new class_2338(3, 2, 1)), house, Map.of());
        // The shed's box lists (11,1,1) before (10,0,0). The test expects the blocks at the min
        // corner, so relative (1,0,0), where the chest NBT goes, lands at world (11,0,0).
        schematic.addSubRegion("shed", new Box(new class_2338(11, 1, 1), new class_2338(10, 0, 0)), shed, Map.of(new class_2338(1, 0, 0), chestNbt));
        return schematic;
    }

    public static void main(String[] args) {
        // This must run before the schematic is loaded: the test shows that an id which is not
        // registered yields no block entity.
        class_2378.method_10230(class_7923.field_41181, class_2960.method_12829("minecraft:chest"), CHEST);
        WorldSchematicWrapper world = new WorldSchematicWrapper(new class_310());
        world.setSchematic(schematic());

        Map<class_2680, Character> letters = Map.of(STONE, 'S', PLANKS, 'P', CHEST_BLOCK, 'C');
        // The test expects 12 x 3 x 2, because the two regions together span x 0 to 11, y 0 to 2
        // and z 0 to 1.
        class_2382 size = world.getSize();
        System.out.println("Size: " + size.method_10263() + " x " + size.method_10264() + " x " + size.method_10260());
        for (int y = 0; y < size.method_10264(); y++) {
            System.out.println("Layer y=" + y + ":");
            for (int z = 0; z < size.method_10260(); z++) {
                StringBuilder row = new StringBuilder("  ");
                for (int x = 0; x < size.method_10263(); x++) {
                    // Cells with no letter, air included, print '.', so row y=0, z=0 reads
                    // SSSS......PC.
                    row.append(letters.getOrDefault(world.method_8320(new class_2338(x, y, z)), '.'));
                }
                System.out.println(row);
            }
        }

        class_2586 blockEntity = world.method_8321(new class_2338(11, 0, 0));
        class_2338 pos = blockEntity.method_11016();
        System.out.println("Block entity at " + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260()
                + " in " + blockEntity.method_10997().method_31419());
        System.out.println("Light: " + world.method_22336().method_15562(class_1944.field_9282).method_15543(pos));
        // The test shows the resolver is handed the plains biome, so the non-null branch is the
        // one taken.
        System.out.printf("Tint: %06X%n", world.method_23752(pos, (biome, x, z) -> biome == null ? 0xFFFFFF : 0x91BD59));
        boolean swallowed = new DummyOutlineVertexConsumerProvider().method_73477(new class_1921())
                .method_22912(0f, 0f, 0f).method_1336(255, 255, 255, 255) == DummyVertexConsumerProvider.DUMMY_VERTEX_CONSUMER;
        System.out.println("Outline vertex swallowed by the dummy consumer: " + swallowed);
    }
}
