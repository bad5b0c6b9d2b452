/*
 * Checks what loading the mod leaves behind: how many items, effects, potion types and entity
 * types sit under its namespace, the charm slot, entity attributes and renderers, the two key
 * bindings, the player's element capability and the creative tab's icon.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Effect.Skill.PactswornPathclearer;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.Curios;

class LoadingTest extends GameTest {
    private static long ours(IForgeRegistry<?> registry) {
        // Counts by namespace, so entries of other mods, such as the genshin_nature items
        // GenshinNatureTest registers, leave the totals unchanged.
        return registry.getKeys().stream().filter(key -> key.getNamespace().equals(GenshinElement.MOD_ID)).count();
    }

    @Test
    void loadingRegistersEverythingTheModOffers() {
        assertEquals(12, ours(ForgeRegistries.ITEMS));
        assertEquals(15, ours(ForgeRegistries.POTIONS));
        assertEquals(5, ours(ForgeRegistries.POTION_TYPES));
        assertEquals(8, ours(ForgeRegistries.ENTITIES));
        // The field CYRO_VISION is registered under the path cryo_vision.
        assertSame(ModItems.CYRO_VISION.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("genshinelement:cryo_vision")));
        assertTrue(ModEffect.PACTSWORN_PATHCLEANER.get() instanceof PactswornPathclearer);
        assertEquals(1, Curios.SLOT_TYPES.get("charm"));
        assertTrue(GlobalEntityTypeAttributes.doesEntityHaveAttributes(ModEntity.DAWN_BIRD.get()));
        // This count runs over the whole entity registry, not only this mod's namespace.
        assertEquals(6, ForgeRegistries.ENTITIES.getValues().stream().filter(GlobalEntityTypeAttributes::doesEntityHaveAttributes).count());
        // Renderer keys count only if they are registered entity types; 8 of them are, as many as
        // the mod's entity types counted above.
        assertEquals(8, RenderingRegistry.ENTITY_RENDERERS.keySet().stream().filter(ForgeRegistries.ENTITIES.getValues()::contains).count());
        assertTrue(ClientRegistry.KEY_BINDINGS.contains(KeyBinds.elementSkill) && ClientRegistry.KEY_BINDINGS.contains(KeyBinds.elementBurst));
        assertNotNull(Capabilities.getPlayerData(player));
        assertSame(ModItems.PYRO_VISION.get(), GenshinElement.TAB.func_78016_d().func_77973_b());
    }
}
