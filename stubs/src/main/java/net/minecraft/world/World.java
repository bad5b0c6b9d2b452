// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;

/** A flat world of entities, its ground's top at y 64; sounds, particles and explosions are kept for a run to read. */
public abstract class World {
    public static final double GROUND_Y = 64;
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    public boolean func_201670_d() { return field_72995_K; }
    public long func_82737_E() { return gameTime; }

    public boolean func_217376_c(Entity entity) {
        if (entity.removed) return false;
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    /** The entities in the world that are not removed. */
    public List<Entity> getEntities() {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : entities) if (!entity.removed) list.add(entity);
        return list;
    }

    /**
     * An entity counts only if its position is in the box, while the game takes any entity whose
     * bounding box meets it.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> list = new ArrayList<>();
        for (Entity entity : getEntities()) {
            if (type.isInstance(entity) && box.contains(entity.func_213303_ch())) list.add(type.cast(entity));
        }
        return list;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> list = func_217357_a(Entity.class, box);
        list.remove(except);
        return list;
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        sounds.add(sound);
    }

    /**
     * The explosion is only recorded here, while the game's also damages and pushes entities and,
     * by its mode, breaks blocks.
     */
    public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
        Explosion explosion = new Explosion(entity, new Vector3d(x, y, z), strength, mode);
        explosions.add(explosion);
        return explosion;
    }
}
