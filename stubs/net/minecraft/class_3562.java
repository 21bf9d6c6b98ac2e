// Stand-in for Minecraft's ChunkLightingView.
package net.minecraft;

public interface class_3562 {
    class_2804 method_15544(class_4076 pos);

    int method_15543(class_2338 pos);

    void method_15513(class_2338 pos);

    boolean method_15518();

    int method_15516();

    void method_15551(class_4076 pos, boolean notReady);

    void method_15512(class_1923 pos, boolean retainData);

    void method_51471(class_1923 chunkPos);
}
