// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() { super(RenderType::getEntityCutoutNoCull); }

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
