// Replacement for Litematica's LitematicaSchematic.
package fi.dy.masa.litematica.schematic;

import fi.dy.masa.litematica.schematic.container.LitematicaBlockStateContainer;
import fi.dy.masa.litematica.selection.Box;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2487;

public class LitematicaSchematic {
    private final Map<String, Box> areas = new HashMap<>();
    private final Map<String, LitematicaBlockStateContainer> containers = new HashMap<>();
    private final Map<String, Map<class_2338, class_2487>> blockEntities = new HashMap<>();

    /** Block entity positions are relative to the region. */
    public void addSubRegion(String name, Box box, LitematicaBlockStateContainer container, Map<class_2338, class_2487> blockEntities) {
        this.areas.put(name, box);
        this.containers.put(name, container);
        this.blockEntities.put(name, blockEntities);
    }

    public Map<String, Box> getAreas() { return areas; }

    public LitematicaBlockStateContainer getSubRegionContainer(String name) { return containers.get(name); }

    public Map<class_2338, class_2487> getBlockEntityMapForRegion(String name) { return blockEntities.get(name); }
}
