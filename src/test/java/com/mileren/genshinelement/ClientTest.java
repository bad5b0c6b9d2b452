/*
 * Checks what the client shows: the HUD's cool-time text and icon textures for a worn Vision, and
 * nothing without one. It also checks the floating reaction text's language, color, depth, growth
 * and lifetime, and that every summon renderer draws its model with its own texture. A server tick
 * syncs the values that the next runFrame draws.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Client.CoolTimeRenderer;
import com.mileren.genshinelement.Client.TextRender;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.item.ModItems;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.Language;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    private boolean drawn(String text) { return mc.field_71466_p.drawn.stream().anyMatch(d -> d.text.equals(text)); }

    @Test
    void theHudShowsCoolTimesAndEnergyOfTheWornVision() {
        wear(ModItems.GEO_VISION);
        cap().setSkillCoolTime(91);
        tick(1);
        // One tick lowers 91 to 90 and syncs it, and the frame shows 90 ticks as 90 / 20 = 4.5
        // seconds.
        mc.runFrame();
        assertTrue(drawn("4.5"));
        // The skill icon is bound first and the burst icon too, but not the Geo icon while energy
        // is short of full.
        assertEquals(CoolTimeRenderer.elementSkillTex, mc.func_110434_K().bound.get(0));
        assertTrue(mc.func_110434_K().bound.contains(CoolTimeRenderer.elementBurstTex));
        assertFalse(mc.func_110434_K().bound.contains(CoolTimeRenderer.geoTex));

        // At 60 energy the burst counts as full, so the next frame binds the Geo texture.
        cap().setBurstEnergy(60);
        tick(1);
        mc.runFrame();
        assertTrue(mc.func_110434_K().bound.contains(CoolTimeRenderer.geoTex), "full energy shows the element");
    }

    @Test
    void withoutAVisionTheHudDrawsNothing() {
        cap().setSkillCoolTime(91);
        tick(1);
        mc.runFrame();
        // A cool time alone draws nothing; the HUD needs a worn Vision.
        assertTrue(mc.field_71466_p.drawn.isEmpty());
        assertTrue(mc.func_110434_K().bound.isEmpty());
    }

    @Test
    void theReactionTextFloatsInTheGamesLanguageAndFades() {
        ZombieEntity zombie = zombie(0, 3);
        GenshinElementPacket.createAndSendElementText(GenshinElementReactions.EElementReactionType.Melt, zombie);
        mc.runFrame();
        assertTrue(mc.field_71466_p.drawn.stream().anyMatch(d -> d.text.equals("Melt") && d.color == 0xE7F4FE));
        // The text sits at the zombie's z of 3, within a tolerance of 1.
        assertEquals(3, lastText().z, 1.0);

        mc.func_135016_M().setCurrentLanguage(new Language("ja_jp"));
        GenshinElementPacket.createAndSendElementText(GenshinElementReactions.EElementReactionType.Melt, zombie);
        // The next text made after the switch comes out in Japanese.
        assertEquals("溶解", lastText().str);

        float size = lastText().textSize;
        // Server ticks leave both texts in place, so their age counts only client frames.
        tick(160);
        assertEquals(2, TextRender.elemenTextList.size(), "the server's ticks of the player do not age them");
        // The first text has seen 1 + 159 = 160 frames and goes; the second, made after the first
        // frame, has seen 159 and has grown larger.
        for (int frame = 0; frame < 159; frame++) mc.runFrame();
        assertEquals(1, TextRender.elemenTextList.size(), "the first is gone after 160 client ticks");
        assertTrue(lastText().textSize > size);
        // Its 160th frame removes the second text too.
        mc.runFrame();
        assertTrue(TextRender.elemenTextList.isEmpty());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachSummonsRendererDrawsItsModelWithItsTexture() {
        List<RenderType> types = new ArrayList<>();
        BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();
        // Of these eight summon types, GLACIAL_WALTZ_CORE is the one expected to draw nothing.
        for (EntityType<?> type : new EntityType<?>[] {ModEntity.DAWN_BIRD.get(), ModEntity.DENDRO_CORE.get(), ModEntity.GLACIAL_WALTZ.get(),
                ModEntity.GLACIAL_WALTZ_CORE.get(), ModEntity.HYDRO_JELLYFISH.get(), ModEntity.LEALOTUS_LAMP.get(),
                ModEntity.LEAF_BOOMERANG.get(), ModEntity.MORTUARY_RITE.get()}) {
            EntityRenderer renderer = RenderingRegistry.ENTITY_RENDERERS.get(type).createRenderFor(mc.func_175598_ae());
            Entity entity = type.create(world);
            ResourceLocation texture = renderer.func_110775_a(entity);
            assertTrue(TextureManager.exists(texture), texture + " among the resources");
            MatrixStack stack = new MatrixStack();
            // Each pass starts with no captured render types and a restarted builder, so the
            // checks see only this renderer's output.
            types.clear();
            builder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            renderer.func_225623_a_(entity, 0, 1, stack, renderType -> {
                types.add(renderType);
                return builder;
            }, 15728880);
            // A depth of 1 means every push the renderer made was popped.
            assertEquals(1, stack.getDepth());
            if (type == ModEntity.GLACIAL_WALTZ_CORE.get()) {
                assertTrue(types.isEmpty(), "the core itself is not drawn");
            } else {
                assertEquals(texture, types.get(0).texture);
                // The first render type uses the renderer's own texture, and at least eight
                // vertices arrived.
                assertTrue(builder.getVertexCount() >= 8, type + " drew its model");
            }
        }
    }
}
