/*
 * Tests WorldSchematicWrapper against the stubbed client. It covers sub-regions joined into one
 * box anchored at their min corner, air outside them, a new schematic replacing the old one, block
 * entities created once with bad NBT skipped, fluid state, tint and light. JUnit makes a new
 * instance per test method by default, so each test starts with a fresh wrapper.
 */
package ru.aldavel.schematicpreview.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fi.dy.masa.litematica.schematic.LitematicaSchematic;
import fi.dy.masa.litematica.schematic.container.LitematicaBlockStateContainer;
import fi.dy.masa.litematica.selection.Box;

import java.util.Map;

import net.minecraft.class_1944;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldSchematicWrapperTest {
    /**
     * This is the shared default state that the container stub also returns for unset cells, so
     * air can be checked by identity.
     */
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 GLASS = new class_2248().method_9564();

    private final class_310 mc = new class_310();
    private final WorldSchematicWrapper world = new WorldSchematicWrapper(mc);

    @BeforeAll
    static void registerBlockEntityTypes() {
        // PreviewExample.main registers this id as well; the stub registry simply overwrites the
        // entry.
        class_2378.method_10230(class_7923.field_41181, class_2960.method_12829("minecraft:chest"), PreviewExample.CHEST);
        class_2378.method_10230(class_7923.field_41181, class_2960.method_12829("test:broken"),
                new class_2591<>((pos, state) -> new class_2586(null, pos, state) {
                    @Override
                    public void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
                        throw new IllegalStateException("unreadable");
                    }
                }));
    }

    private static class_2487 nbt(String id) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", id);
        return nbt;
    }

    /** One region at 3,2,1 of size 3x1x1, over block entities that can't be created. */
    private static LitematicaSchematic badEntries() {
        LitematicaBlockStateContainer container = new LitematicaBlockStateContainer(3, 1, 1);
        container.set(0, 0, 0, GLASS);
        LitematicaSchematic schematic = new LitematicaSchematic();
        // The first id fails to parse, since the stub identifier rejects upper case, spaces and
        // '!'. The second parses but is not registered. The third creates a block entity that
        // throws when read.
        schematic.addSubRegion("bad", new Box(new class_2338(3, 2, 1), new class_2338(5, 2, 1)), container, Map.of(
                new class_2338(0, 0, 0), nbt("Not An Id!"),
                new class_2338(1, 0, 0), nbt("test:unregistered"),
                new class_2338(2, 0, 0), nbt("test:broken")));
        return schematic;
    }

    @Test
    void joinsSubRegionsIntoOneBox() {
        world.setSchematic(PreviewExample.schematic());

        // The union of house (0,0,0)-(3,2,1) and shed (10,0,0)-(11,1,1) spans 12 x 3 x 2.
        assertEquals(new class_2382(12, 3, 2), world.getSize());
        // The house's planks at relative (3,2,1) keep that position, because the union's min
        // corner is the origin.
        assertSame(PreviewExample.PLANKS, world.method_8320(new class_2338(3, 2, 1)));
        assertSame(PreviewExample.CHEST_BLOCK, world.method_8320(new class_2338(11, 0, 0)));
    }

    @Test
    void answersAirOutsideTheRegionsAndForgetsAPreviousSchematic() {
        // Before any schematic is set, a lookup reads as air.
        assertSame(AIR, world.method_8320(new class_2338(0, 0, 0)));

        world.setSchematic(PreviewExample.schematic());
        assertSame(PreviewExample.STONE, world.method_8320(new class_2338(0, 0, 0)));
        // x=5 lies in the gap between house and shed; x=-1 and y=3 fall just outside the box.
        assertSame(AIR, world.method_8320(new class_2338(5, 0, 0)));
        assertSame(AIR, world.method_8320(new class_2338(-1, 0, 0)));
        assertSame(AIR, world.method_8320(new class_2338(0, 3, 0)));

        world.setSchematic(badEntries());
        // The new region's min corner (3,2,1) becomes the origin, so its glass appears at (0,0,0)
        // and the old stone is gone.
        assertSame(GLASS, world.method_8320(new class_2338(0, 0, 0)));
    }

    @Test
    void createsBlockEntitiesOnceAtTheirCombinedPositionAndSkipsBadEntries() {
        world.setSchematic(PreviewExample.schematic());
        class_2338 pos = new class_2338(11, 0, 0);
        // (11,0,0) is the shed's relative (1,0,0) offset by its min corner (10,0,0).
        class_2586 chest = world.method_8321(pos);
        assertNotNull(chest);
        assertEquals(pos, chest.method_11016());
        assertSame(world, chest.method_10997());
        assertSame(PreviewExample.CHEST_BLOCK, chest.method_11010());
        // Getting the same instance on a second lookup shows the entity is made once rather than
        // per call.
        assertSame(chest, world.method_8321(pos));

        world.setSchematic(badEntries());
        // setSchematic must not throw for any of the three bad entries, and none of them may leave
        // a block entity.
        for (int x = 0; x < 3; x++) {
            assertNull(world.method_8321(new class_2338(x, 0, 0)));
        }
    }

    @Test
    void fluidStateIsTheBlockStatesOwn() {
        world.setSchematic(PreviewExample.schematic());

        // This is an identity check: the wrapper must hand back the block state's own fluid state
        // object.
        assertSame(PreviewExample.CHEST_BLOCK.method_26227(), world.method_8316(new class_2338(11, 0, 0)));
    }

    @Test
    void tintsWithThePlainsBiomeAtThePositionsXAndZ() {
        var plains = mc.field_1687.method_30349().method_30530(class_7924.field_41236).method_29107(class_1972.field_9451);

        // The resolver answers 0x91BD59 only when given plains and the position's x and z (3 and
        // 5); y=4 plays no part.
        int color = world.method_23752(new class_2338(3, 4, 5), (biome, x, z) -> biome == plains && x == 3 && z == 5 ? 0x91BD59 : 0);
        assertEquals(0x91BD59, color);
    }

    @Test
    void lightsEverythingFully() {
        for (class_1944 type : class_1944.values()) {
            // Far outside any region, at y=300, each light type still reads the maximum 15.
            assertEquals(15, world.method_22336().method_15562(type).method_15543(new class_2338(-7, 300, 12)));
        }
        assertEquals(1f, world.method_24852(class_2350.field_11033, true));
    }
}
