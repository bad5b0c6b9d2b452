/*
 * Plays a short single-player scene with the mod and prints the state after each step. The mod is
 * loaded, and a player wearing the Pyro Vision in a curio slot and holding three Hydro Bottles
 * faces a zombie three blocks away. The player then throws a bottle, presses the skill key,
 * strikes the zombie and renders a frame. World ticks run the server side, such as the per-tick
 * countdown in Capabilities, while runFrame renders the HUD and the reaction text that the last
 * prints show.
 */
package genshinelement.example;

import com.mileren.genshinelement.Capability.ClientElementCapabilityData;
import com.mileren.genshinelement.Client.ElemenText;
import com.mileren.genshinelement.Client.TextRender;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.KeyBinds;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

import top.theillusivec4.curios.Curios;

/**
 * The host's part of a short single-player game with the mod, through the stand-in of Minecraft, Forge and Curios:
 * a player wearing the Pyro Vision throws a Hydro Bottle at a zombie, presses the skill key, hits the zombie and sees the HUD.
 */
public class GenshinElementExample {
    public static void main(String[] args) {
        // Loading goes first: KeyBinds.elementSkill is null until its registration runs, and every
        // ModItems entry below is read with get().
        ModLoader.loadMod(GenshinElement.class);
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70080_a(0, World.GROUND_Y, 0, 0, 0);
        world.func_217376_c(player);
        // The Vision sits in the charm curio slot, where GenshinElementVision.GetVision finds it.
        Curios.equip(player, "charm", new ItemStack(ModItems.PYRO_VISION.get()));
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.HYDRO_BOTTLE.get(), 3));
        ZombieEntity zombie = new ZombieEntity(world);
        zombie.func_70107_b(0, World.GROUND_Y, 3);
        world.func_217376_c(zombie);
        Minecraft mc = Minecraft.func_71410_x();
        mc.joinWorld(player);
        System.out.println("Player wears the Pyro Vision; a zombie stands 3 blocks ahead: " + zombie);

        player.rightClickItem(Hand.MAIN_HAND);
        // Ten ticks give the bottle time to cover the three blocks to the zombie and break.
        for (int i = 0; i < 10; i++) world.tick();
        System.out.println("After a Hydro Bottle: " + zombie + ", effects " + zombie.getActivePotionEffects()
                + "; bottles left: " + player.func_184586_b(Hand.MAIN_HAND).func_190916_E());

        // The key is held for a single client frame and let go before the server tick.
        KeyBinds.elementSkill.setPressed(true);
        mc.runFrame();
        KeyBinds.elementSkill.setPressed(false);
        world.tick();
        System.out.println("After the skill key: player effects " + player.getActivePotionEffects());

        player.attackTargetEntityWithCurrentItem(zombie);
        System.out.println("After a melee hit: " + zombie + ", effects " + zombie.getActivePotionEffects());
        for (ElemenText text : TextRender.elemenTextList) {
            System.out.printf("Reaction text on the client: %s (#%06X)%n", text.str, text.textColor);
        }

        // Each tick lowers a positive skill cool time by one on the server and sends it to
        // ClientElementCapabilityData, so the print below shows it up to twenty ticks lower.
        for (int i = 0; i < 20; i++) world.tick();
        // Clearing the log first leaves only this frame's text in the print.
        mc.field_71466_p.drawn.clear();
        mc.runFrame();
        System.out.println("Client copy: skill cool time " + ClientElementCapabilityData.getSkillCoolTime()
                + " ticks, burst energy " + ClientElementCapabilityData.getBurstEnergy());
        System.out.println("Drawn in the frame: " + mc.field_71466_p.drawn);
        System.out.println("Textures bound: " + mc.func_110434_K().bound);
    }
}
