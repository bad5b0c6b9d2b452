// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util.math.vector;

/**
 * There is no equals or hashCode here, so two vectors with the same coordinates are unequal,
 * unlike the game's Vector3d.
 */
public class Vector3d {
    public static final Vector3d ZERO = new Vector3d(0, 0, 0);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** The unit vector of a pitch and yaw in degrees, as the game turns them into a look. */
    public static Vector3d func_189984_a(Vector2f pitchYaw) {
        double pitch = Math.toRadians(pitchYaw.x), yaw = Math.toRadians(pitchYaw.y);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double func_82615_a() { return field_72450_a; }
    public double func_82617_b() { return field_72448_b; }
    public double func_82616_c() { return field_72449_c; }

    public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vector3d func_178787_e(Vector3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public Vector3d func_178788_d(Vector3d v) { return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c); }
    public Vector3d func_216372_d(double x, double y, double z) { return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z); }
    public Vector3d func_186678_a(double factor) { return func_216372_d(factor, factor, factor); }
    public double func_72430_b(Vector3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
    public double func_72438_d(Vector3d v) { return Math.sqrt(func_178788_d(v).func_72430_b(func_178788_d(v))); }

    public Vector3d func_72432_b() {
        double length = Math.sqrt(func_72430_b(this));
        return length < 1.0E-4D ? ZERO : func_186678_a(1 / length);
    }

    /** Turned about the Y axis by an angle in radians. */
    public Vector3d func_178785_b(float angle) {
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new Vector3d(field_72450_a * cos + field_72449_c * sin, field_72448_b, field_72449_c * cos - field_72450_a * sin);
    }

    /**
     * Two decimals are printed here, while the game's Vector3d prints each coordinate in full.
     */
    @Override public String toString() {
        return String.format("(%.2f, %.2f, %.2f)", field_72450_a, field_72448_b, field_72449_c);
    }
}
