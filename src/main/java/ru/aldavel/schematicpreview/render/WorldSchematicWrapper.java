/*
 * Presents a LitematicaSchematic as a read-only class_1937 so that world-reading code can query
 * its blocks and block entities. setSchematic must run first: it merges every sub-region into one
 * bounding box and builds the lazy block-entity map. method_8320 then fills a flat cache of states
 * on demand from the sub-region containers, and method_8321 resolves memoized block-entity
 * suppliers. Almost every other override returns null, an empty list, a constant or nothing.
 * Lighting comes from a nested provider that reports level 15 for every position.
 */
package ru.aldavel.schematicpreview.render;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import fi.dy.masa.litematica.schematic.LitematicaSchematic;
import fi.dy.masa.litematica.schematic.container.LitematicaBlockStateContainer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_10286;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1845;
import net.minecraft.class_1922;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_22;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_269;
import net.minecraft.class_2791;
import net.minecraft.class_2802;
import net.minecraft.class_2804;
import net.minecraft.class_2818;
import net.minecraft.class_2823;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3562;
import net.minecraft.class_3568;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4076;
import net.minecraft.class_5362;
import net.minecraft.class_5577;
import net.minecraft.class_5712;
import net.minecraft.class_638;
import net.minecraft.class_6539;
import net.minecraft.class_6756;
import net.minecraft.class_6880;
import net.minecraft.class_7134;
import net.minecraft.class_7225;
import net.minecraft.class_7699;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8527;
import net.minecraft.class_8921;
import net.minecraft.class_9209;
import net.minecraft.class_9895;

import org.jetbrains.annotations.Nullable;

public class WorldSchematicWrapper extends class_1937 implements class_2823 {
    /**
     * Built with this wrapper as its chunk provider; the field initializer runs after the super
     * constructor has finished.
     */
    private final class_3568 lightingProvider = new FakeLightingProvider(this);
    /**
     * Maps each region name to the class_2338 produced by class_2338.method_58249 from the
     * region's two corners. It is cleared and refilled on every setSchematic call.
     */
    private final Map<String, class_2338> areaPoses = new HashMap<>();
    private final class_1959 biome;
    private LitematicaSchematic schematic;
    private class_2382 areasOrigin = new class_2382(0, 0, 0);
    private class_2382 size = new class_2382(0, 0, 0);
    private class_2680[] blocksData;
    /**
     * Null until setSchematic runs, so method_8321 and getBlockEntities depend on that call having
     * happened.
     */
    private Map<class_2338, Supplier<class_2586>> blockEntities;

    /**
     * Dereferences mc.field_1687 twice, so that field must be non-null when the wrapper is
     * created. The single biome used for colours is resolved here from that registry.
     */
    public WorldSchematicWrapper(class_310 mc) {
        super(
                new class_638.class_5271(class_1267.field_5801, false, true),
                class_1937.field_25179,
                mc.field_1687.method_30349(),
                mc.field_1687.method_30349()
                        .method_30530(class_7924.field_41241)
                        .method_46747(class_7134.field_37666),
                true, false, 0L, 0
        );
        this.biome = method_30349()
                .method_30530(class_7924.field_41236)
                .method_29107(class_1972.field_9451);
    }

    public void setSchematic(LitematicaSchematic schematic) {
        this.schematic = schematic;

        this.areaPoses.clear();
        // The old schematic's regions are cleared first so that a second call does not merge them
        // with the new ones.
        schematic.getAreas().forEach((region, box) -> this.areaPoses.put(region, class_2338.method_58249(box.getPos1(), box.getPos2())));

        // Bounding box enclosing all sub-regions
        class_2338.class_2339 areasOrigin = new class_2338.class_2339(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Both corners start at the opposite integer extremes, so the first region replaces them
        // outright. With no regions they stay at those extremes.
        class_2338.class_2339 areasEnd = new class_2338.class_2339(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.areaPoses.forEach((region, areaPos) -> {
            areasOrigin.method_10103(
                    Math.min(areasOrigin.method_10263(), areaPos.method_10263()),
                    Math.min(areasOrigin.method_10264(), areaPos.method_10264()),
                    Math.min(areasOrigin.method_10260(), areaPos.method_10260())
            );
            class_2382 areaSize = schematic.getSubRegionContainer(region).getSize();
            // The end is the area position plus the container size. For a region at (2,0,5) of
            // size (3,4,2) and one at (0,1,0) of size (2,2,2), the origin becomes (0,0,0) and the
            // end becomes (5,4,7).
            areasEnd.method_10103(
                    Math.max(areasEnd.method_10263(), areaPos.method_10263() + areaSize.method_10263()),
                    Math.max(areasEnd.method_10264(), areaPos.method_10264() + areaSize.method_10264()),
                    Math.max(areasEnd.method_10260(), areaPos.method_10260() + areaSize.method_10260())
            );
        });

        this.areasOrigin = areasOrigin;
        this.size = areasEnd.method_10059(areasOrigin);
        // One slot per cell of the bounding box, left null until method_8320 fills it. The (5,4,7)
        // example above gives 140 slots.
        this.blocksData = new class_2680[size.method_10263() * size.method_10264() * size.method_10260()];

        var blockEntitiesBuilder = ImmutableMap.<class_2338, Supplier<class_2586>>builder();

        this.areaPoses.forEach((region, areaPos) -> {
            // The shift moves region-relative positions into the same origin-based frame that
            // blocksData and method_8320 use.
            class_2338 shift = areaPos.method_10059(areasOrigin);
            schematic.getBlockEntityMapForRegion(region).forEach((relPos, nbtCompound) -> {
                class_2338 pos = relPos.method_10081(shift);
                // Block entities are created lazily on first access
                blockEntitiesBuilder.put(pos, Suppliers.memoize(
                        () -> {
                            // method_8320 is called only when the supplier is first read, so the
                            // state comes from the blocksData built by this call. If creation
                            // fails, the null result is memoized as well.
                            class_2586 blockEntity = silentCreateTileFromNbt(pos, method_8320(pos), nbtCompound, method_30349());
                            if (blockEntity != null) {
                                blockEntity.method_31662(this);
                            }
                            return blockEntity;
                        }
                ));
            });
        });

        // buildKeepingLast means that when two regions put a block entity at the same shifted
        // position, the one added later wins instead of the build throwing.
        this.blockEntities = blockEntitiesBuilder.buildKeepingLast();
    }

    /**
     * Returns null when the id string does not parse or names no registered type. Also null when
     * construction or loading throws; exceptions never escape.
     */
    private static @Nullable class_2586 silentCreateTileFromNbt(class_2338 pos, class_2680 state, class_2487 nbt, class_7225.class_7874 registries) {
        class_2960 identifier = class_2960.method_12829(nbt.method_10558("id"));
        if (identifier == null) {
            return null;
        }

        // A null returned inside Optional.map yields an empty Optional. A failed construction
        // therefore skips the loading step and ends in orElse(null).
        return class_7923.field_41181.method_17966(identifier).map(type -> {
            try {
                return type.method_11032(pos, state);
            } catch (Exception e) {
                return null;
            }
        }).map(blockEntity -> {
            try {
                blockEntity.method_58690(nbt, registries);
                return blockEntity;
            } catch (Exception e) {
                return null;
            }
        }).orElse(null);
    }

    public class_2382 getSize() {
        return size;
    }

    @Override
    public float method_24852(class_2350 direction, boolean shaded) {
        return 1f;
    }

    @Override
    public class_3568 method_22336() {
        return lightingProvider;
    }

    @Override
    public int method_23752(class_2338 pos, class_6539 colorResolver) {
        // Every position uses the one biome chosen in the constructor. Only x and z reach the
        // resolver, so y has no effect.
        return colorResolver.getColor(biome, pos.method_10263(), pos.method_10260());
    }

    @Override
    public class_6880<class_1959> method_22387(int biomeX, int biomeY, int biomeZ) {
        return null;
    }

    @Override
    public int method_8615() {
        return 0;
    }

    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        // Positions without an entry return null. Positions with one build their block entity on
        // the first call and return that same instance afterwards.
        Supplier<class_2586> supplier = blockEntities.get(pos);
        return supplier != null ? supplier.get() : null;
    }

    @Nullable
    @Override
    public class_1297 method_8469(int id) {
        return null;
    }

    @Override
    public Collection<class_1508> method_65097() {
        return List.of();
    }

    @Override
    public class_8921 method_54719() {
        return null;
    }

    @Nullable
    @Override
    public class_22 method_17891(class_9209 id) {
        return null;
    }

    @Override
    public void method_17890(class_9209 id, class_22 state) {
    }

    @Override
    public class_9209 method_17889() {
        return null;
    }

    @Override
    public void method_8517(int entityId, class_2338 pos, int progress) {

    }

    @Override
    public class_269 method_8428() {
        return null;
    }

    @Override
    public class_10286 method_8433() {
        return null;
    }

    @Override
    protected class_5577<class_1297> method_31592() {
        return null;
    }

    @Override
    public class_1845 method_59547() {
        return null;
    }

    @Override
    public class_9895 method_61269() {
        return null;
    }

    public Map<class_2338, Supplier<class_2586>> getBlockEntities() {
        return blockEntities;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Guards the case where setSchematic has not run yet, and any position outside the
        // bounding box. Both return the default state of class_2246.field_10124.
        if (blocksData == null || isOutOfSize(pos.method_10263(), pos.method_10264(), pos.method_10260(), size)) {
            return class_2246.field_10124.method_9564();
        }
        int index = getBlocksDataIndex(pos);
        class_2680 state = blocksData[index];
        if (state == null) {
            // Look the state up in the sub-region containing this position and cache it
            for (var areaEntry : areaPoses.entrySet()) {
                LitematicaBlockStateContainer container = schematic.getSubRegionContainer(areaEntry.getKey());
                // Converts the origin-based position back to region-local coordinates by adding
                // areasOrigin and subtracting the area position. This is the inverse of the shift
                // used for block entities.
                int x = pos.method_10263() - areaEntry.getValue().method_10263() + areasOrigin.method_10263();
                int y = pos.method_10264() - areaEntry.getValue().method_10264() + areasOrigin.method_10264();
                int z = pos.method_10260() - areaEntry.getValue().method_10260() + areasOrigin.method_10260();
                if (!isOutOfSize(x, y, z, container.getSize())) {
                    // The state is written into the cache and returned in one step. A cell that
                    // lies in no region is never cached, so its lookup loop runs again on every
                    // call.
                    return blocksData[index] = container.get(x, y, z);
                }
            }
        }
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /**
     * The bounds are half-open: zero is inside and the size itself is outside on each axis.
     */
    private static boolean isOutOfSize(int x, int y, int z, class_2382 size) {
        return x < 0
                || x >= size.method_10263()
                || y < 0
                || y >= size.method_10264()
                || z < 0
                || z >= size.method_10260();
    }

    /**
     * The layout is y-major, then z, then x. For size (5,4,7) and position (1,2,3), the index is
     * 2*5*7 + 3*5 + 1 = 86. The caller must have checked bounds first.
     */
    private int getBlocksDataIndex(class_2338 pos) {
        return pos.method_10264() * size.method_10263() * size.method_10260()
                + pos.method_10260() * size.method_10263()
                + pos.method_10263();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        // The fluid state is derived from the block state, so it follows the same lazy cache and
        // default.
        return method_8320(pos).method_26227();
    }

    @Override
    public void method_8465(@Nullable class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {

    }

    @Override
    public void method_8449(@Nullable class_1657 source, class_1297 entity, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {

    }

    @Override
    public void method_8454(@Nullable class_1297 entity, @Nullable class_1282 damageSource, @Nullable class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_1937.class_7867 explosionSourceType, class_2394 smallParticle, class_2394 largeParticle, class_6880<class_3414> soundEvent) {
    }

    @Override
    public String method_31419() {
        return getClass().getSimpleName();
    }

    @Override
    public int method_31605() {
        // A fixed vertical extent of 384 starting at 0, independent of the schematic's size.
        return 384;
    }

    @Override
    public int method_31607() {
        return 0;
    }

    @Override
    public class_2818 method_8497(int chunkX, int chunkZ) {
        return null;
    }

    @Override
    public class_7699 method_45162() {
        return class_7701.field_40183;
    }

    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {

    }

    @Override
    public class_1922 method_16399() {
        // Returns the wrapper itself, so block reads made through this accessor land in
        // method_8320 and method_8321.
        return this;
    }

    @Override
    public class_6756<class_2248> method_8397() {
        return null;
    }

    @Override
    public class_6756<class_3611> method_8405() {
        return null;
    }

    @Override
    public class_2802 method_8398() {
        return null;
    }

    @Override
    public void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) { }

    @Override
    public void method_32888(class_6880<class_5712> event, class_243 emitterPos, class_5712.class_7397 emitter) { }

    @Override
    public List<? extends class_1657> method_18456() {
        return List.of();
    }

    @Override
    public class_2791 method_8392(int chunkX, int chunkZ) {
        // Both chunk accessors delegate to method_8497, which returns null for every chunk
        // coordinate.
        return method_8497(chunkX, chunkZ);
    }

    @Override
    public class_8527 method_12246(int chunkX, int chunkZ) {
        return method_8497(chunkX, chunkZ);
    }

    /**
     * Passes false for both boolean flags to the superclass. Every light type requested through
     * method_15562 receives the same constant view.
     */
    private static class FakeLightingProvider extends class_3568 {
        /**
         * A single anonymous instance whose queries return 15 for any position and report no
         * pending work. Its update and enable calls do nothing.
         */
        private final class_3562 FULL_BRIGHT_VIEW = new class_3562() {
            @Override
            public @Nullable class_2804 method_15544(class_4076 pos) {
                // No stored light data exists for any section, so this returns null.
                return null;
            }

            @Override
            public int method_15543(class_2338 pos) {
                return 15;
            }

            @Override
            public void method_15513(class_2338 pos) {
            }

            @Override
            public boolean method_15518() {
                return false;
            }

            @Override
            public int method_15516() {
                return 15;
            }

            @Override
            public void method_15551(class_4076 pos, boolean notReady) {

            }

            @Override
            public void method_15512(class_1923 pos, boolean retainData) {
            }

            @Override
            public void method_51471(class_1923 chunkPos) {
            }
        };

        public FakeLightingProvider(class_2823 chunkProvider) {
            super(chunkProvider, false, false);
        }

        @Override
        public class_3562 method_15562(class_1944 lightType) {
            return FULL_BRIGHT_VIEW;
        }
    }
}
