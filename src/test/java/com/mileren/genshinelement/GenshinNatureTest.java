/*
 * Checks the link to genshin_nature in both states: first with that mod absent, where its Vision
 * items count for nothing, then with its id added to the mod list, where GenshinNature.setUp picks
 * up its items and a worn one behaves as this mod's matching Vision. The order annotations matter
 * because the added mod id and the static fields setUp fills are not reset by newGame.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.GenshinNature;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.HydroJellyfish;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The host stands in for genshin_nature: its id among the loaded mods and its Vision items registered, then common setup's GenshinNature.setUp. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GenshinNatureTest extends GameTest {
    /**
     * Registry paths of the seven genshin_nature Visions, registered before setUp runs so it can
     * find them.
     */
    private static final String[] NAMES = {"pyrovision", "hydrovision", "electrovision", "cryovision", "dendrovision", "anemovision", "geovision"};

    private static Item natureItem(String name) {
        ResourceLocation id = new ResourceLocation(GenshinNature.nature_MODID, name);
        // Registers only when missing, so both tests can ask for the same name and get one item,
        // which the assertSame on geovision relies on.
        if (ForgeRegistries.ITEMS.getValue(id) == null) ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(id));
        return ForgeRegistries.ITEMS.getValue(id);
    }

    @Test
    @Order(1)
    void withoutGenshinNatureItsVisionsCountForNothing() {
        GenshinNature.setUp();
        assertFalse(GenshinNature.isGenshinNatureLoad);
        wear(natureItem("hydrovision"));
        ZombieEntity zombie = zombie(0, 2);
        player.attackTargetEntityWithCurrentItem(zombie);
        assertTrue(zombie.getActivePotionEffects().isEmpty());
        // Without the link the worn item is no Vision at all, so GetVision gives null.
        assertEquals(null, GenshinElementVision.GetVision(player));
    }

    @Test
    @Order(2)
    void aWornGenshinNatureVisionPlaysAsThisModsOwn() {
        ModList.get().addMod(GenshinNature.nature_MODID);
        for (String name : NAMES) natureItem(name);
        GenshinNature.setUp();
        assertTrue(GenshinNature.isGenshinNatureLoad);
        assertSame(natureItem("geovision"), GenshinNature.geoVision);

        wear(GenshinNature.hydroVision);
        ZombieEntity zombie = zombie(0, 2);
        player.attackTargetEntityWithCurrentItem(zombie);
        assertTrue(has(zombie, ModEffect.HYDROELEMENT_EFFECT));
        press(KeyBinds.elementSkill);
        assertEquals(1, all(HydroJellyfish.class).size());
        // 400 is the same skill cool time this mod's own Hydro Vision gets in SkillBurstTest.
        assertEquals(400, cap().getSkillCoolTime());
        pressBurstWithFullEnergy();
        assertTrue(has(player, ModEffect.NEREIDS_ASCENSION));
        // After a tick the client copy follows the server, as SkillBurstTest checks, so the next
        // frame draws current values.
        tick(1);
        mc.runFrame();
        assertTrue(mc.field_71466_p.drawn.stream().anyMatch(d -> d.text.equals("20.0")), "the Hydro Vision's HUD");
        // On the client side GetVision maps the worn genshin_nature item to this mod's
        // HYDRO_VISION.
        assertSame(ModItems.HYDRO_VISION.get(), GenshinElementVision.GetVision(mc.field_71439_g));
    }
}
