package net.minecraft;

/** Stand-in for the host's ServerWorld. */
public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Returns count; in the game this call returns how many players were sent the particles.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, x, y, z, count));
        return count;
    }
}
