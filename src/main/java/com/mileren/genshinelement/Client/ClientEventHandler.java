/*
 * Connects client-side Forge events and server messages to the element HUD and to the floating
 * reaction labels. init puts the listeners on the Forge event bus. Each client tick sends skill or
 * burst packets for held keys, each overlay pass draws the cooldown dials, and world rendering
 * draws the labels held in TextRender's list. Server data comes in two ways: setClientCapability
 * fills the values that CoolTimeRenderer reads, and elementHandlePacket queues a new reaction
 * label.
 */
package com.mileren.genshinelement.Client;

import com.mileren.genshinelement.Capability.ClientElementCapabilityData;
import com.mileren.genshinelement.GenshinElementPacket;
import com.mileren.genshinelement.GenshinElementVision;
import com.mileren.genshinelement.KeyBinds;
import com.mileren.genshinelement.item.VisionBase;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.network.NetworkEvent;

public class ClientEventHandler {
  public static void init() {
    // TextRender.PlayerTick ages and prunes the labels that renderParticles then draws each frame,
    // so both must be registered for labels to appear and expire.
    MinecraftForge.EVENT_BUS.addListener(TextRender::PlayerTick);
    MinecraftForge.EVENT_BUS.addListener(ClientEventHandler::clientTick);
    MinecraftForge.EVENT_BUS.addListener(ClientEventHandler::renderParticles);
    MinecraftForge.EVENT_BUS.addListener(ClientEventHandler::afterGameOverlayEvent);
    MinecraftForge.EVENT_BUS.addListener(ClientEventHandler::textGameOverlayEvent);
}

  private static void renderParticles(RenderWorldLastEvent event) {
    TextRender.RenderTextParticles(event.getMatrixStack());
  }
  
  private static void afterGameOverlayEvent(RenderGameOverlayEvent.Post event) {
    // The Post event fires once per overlay element, and testing for ALL draws the HUD a single
    // time per frame after the rest of the overlay. CoolTimeRenderer.Render uses the vision
    // without a null check, so this test must stay in front of that call.
    if(event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
      Minecraft mc = Minecraft.func_71410_x();
      VisionBase vision = GenshinElementVision.GetVision(mc.field_71439_g);
      if(vision != null) {      
        CoolTimeRenderer.Render(event.getMatrixStack(), event.getWindow().func_198107_o(), event.getWindow().func_198087_p());
      }
    }
  }
    
  private static void textGameOverlayEvent(RenderGameOverlayEvent.Text event) {
  }
  
  private static void clientTick(TickEvent.ClientTickEvent event) {
    // Only the END phase sends, so each key sends at most one packet per tick; while a key stays
    // down, a packet goes out on every tick and not only on the first press.
    if (event.phase.equals(TickEvent.Phase.END)) {
      if(KeyBinds.elementSkill.func_151470_d()) {
        GenshinElementPacket.INSTANCE.sendToServer(new GenshinElementPacket.SkillPacket());
      }

      if (KeyBinds.elementBurst.func_151470_d()) {
        GenshinElementPacket.INSTANCE.sendToServer(new GenshinElementPacket.BurstPacket());
      }
    }
  }
  
  @SuppressWarnings("static-access")
  public static void setClientCapability(int ICD, int SkillCoolTime, int BurstCoolTime, int BurstEnergy) {
    ClientElementCapabilityData.setICDCoolTIme(ICD);
    ClientElementCapabilityData.setSkillCoolTime(SkillCoolTime);
    ClientElementCapabilityData.setBurstCoolTime(BurstCoolTime);
    ClientElementCapabilityData.setBurstEnergy(BurstEnergy);
  }
  
  @SuppressWarnings("static-access")
  public static void elementHandlePacket(GenshinElementPacket.ElementPacket msg, Supplier<NetworkEvent.Context> ctx) {
    TextRender.elemenTextList.add(new ElemenText(msg.pos, msg.reactText, msg.color));
  }
}
