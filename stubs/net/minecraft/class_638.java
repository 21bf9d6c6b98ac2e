// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 extends class_1937 {
    class_638(class_5455 registryManager) {
        super(null, field_25179, registryManager, null, true, false, 0L, 0);
    }

    public static class class_5271 implements class_5269 {
        public class_5271(class_1267 difficulty, boolean hardcore, boolean flatWorld) { }
    }
}
