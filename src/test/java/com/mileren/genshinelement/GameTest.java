/*
 * Base for every test class here: before each test it builds a fresh server world with a fixed
 * random seed, places the player, joins the client and empties the client buffers the tests read,
 * namely drawn text, bound textures, reaction texts and the client copy of the element state. The
 * helpers then equip Visions, place zombies, lay element auras, run world ticks and client frames,
 * and check reaction output. newGame must run before the helpers, since they work on its world and
 * player; a test may call it again to start over in a fresh world.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.IElementCapability;
import com.mileren.genshinelement.Client.ClientEventHandler;
import com.mileren.genshinelement.Client.ElemenText;
import com.mileren.genshinelement.Client.TextRender;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Language;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.BeforeEach;

import top.theillusivec4.curios.Curios;

/** The host's part for the tests: the mod loaded once, and for each test a new world with a player at (0, 64, 0) looking to +Z, its client joined. */
public abstract class GameTest {
    /**
     * One client instance serves every game, so its state outlives a test unless newGame clears
     * it.
     */
    protected final Minecraft mc = Minecraft.func_71410_x();
    protected ServerWorld world;
    protected ServerPlayerEntity player;

    @BeforeEach
    void newGame() {
        ModLoader.loadMod(GenshinElement.class);
        world = new ServerWorld();
        // A fixed seed keeps random rolls the same from run to run, so exact health and motion
        // values can be asserted.
        world.field_73012_v.setSeed(1);
        player = new ServerPlayerEntity(world);
        player.func_70080_a(0, World.GROUND_Y, 0, 0, 0);
        world.func_217376_c(player);
        mc.joinWorld(player);
        mc.func_135016_M().setCurrentLanguage(new Language("en_us"));
        // Cleared so that checks on drawn text, textures and reaction texts see only this game's
        // output.
        mc.field_71466_p.drawn.clear();
        mc.func_110434_K().bound.clear();
        TextRender.elemenTextList.clear();
        // Zeroes the client's copy of the element state, which would otherwise keep the last
        // game's values.
        ClientEventHandler.setClientCapability(0, 0, 0, 0);
    }

    protected void wear(RegistryObject<Item> vision) { wear(vision.get()); }

    /**
     * There is one charm slot (LoadingTest checks it), so tests that switch Visions call newGame
     * first to get an empty slot.
     */
    protected void wear(Item item) { assertTrue(Curios.equip(player, "charm", new ItemStack(item))); }

    protected ZombieEntity zombie(double x, double z) {
        ZombieEntity zombie = new ZombieEntity(world);
        zombie.func_70107_b(x, World.GROUND_Y, z);
        world.func_217376_c(zombie);
        return zombie;
    }

    /** An element left as a player's hit leaves it. */
    protected static void aura(LivingEntity entity, RegistryObject<Effect> element) {
        // Length 240 matches what a melee hit leaves, so a target can carry an element without a
        // hit and without starting the player's ICD.
        entity.func_195064_c(new EffectInstance(element.get(), 240, 1));
    }

    protected static boolean has(LivingEntity entity, RegistryObject<Effect> effect) { return entity.func_70644_a(effect.get()); }

    protected IElementCapability cap() { return Capabilities.getPlayerData(player); }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** A key held down for one client frame. */
    protected void press(KeyBinding key) {
        key.setPressed(true);
        mc.runFrame();
        key.setPressed(false);
    }

    /** The burst key pressed with the worn Vision's full energy. */
    protected void pressBurstWithFullEnergy() {
        // Needs a worn Vision, since GetVision gives null without one; the energy set is that
        // Vision's own full amount, which is 40 for the Pyro Vision.
        cap().setBurstEnergy(GenshinElementVision.GetVision(player).getBurstEnergy());
        press(KeyBinds.elementBurst);
    }

    protected <T extends Entity> List<T> all(Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** The reaction's text reached the client in its colour, and a cloud of that colour was left. */
    protected void assertReaction(String name, int color) {
        // Both the text and the cloud must carry the same colour; on failure the message lists the
        // text strings that did arrive.
        assertTrue(TextRender.elemenTextList.stream().anyMatch(text -> text.str.equals(name) && text.textColor == color),
                () -> name + " not among " + TextRender.elemenTextList.stream().map(text -> text.str).collect(Collectors.toList()));
        assertTrue(all(AreaEffectCloudEntity.class).stream().anyMatch(cloud -> cloud.getColor() == color), name + "'s cloud");
    }

    /**
     * Fractional results such as 18.5 are compared within 1e-4.
     */
    protected static void assertHealth(float expected, LivingEntity entity) { assertEquals(expected, entity.getHealth(), 1e-4); }

    /**
     * Needs at least one text in the list.
     */
    protected static ElemenText lastText() { return TextRender.elemenTextList.get(TextRender.elemenTextList.size() - 1); }
}
