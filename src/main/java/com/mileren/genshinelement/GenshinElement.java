/*
 * Forge entry point. The constructor registers the deferred registries for items, effects,
 * entities and potions on the mod bus. It hooks common and client setup, puts the gameplay
 * handlers on the Forge bus, builds the network messages and runs client-only init. Common setup
 * registers the element capability, the entity attributes and the genshin_nature lookups. Client
 * setup binds keys and entity renderers. The class also holds a shared nearby-entity box query and
 * the creative tab.
 */
package com.mileren.genshinelement;

import com.mileren.GenshinNature;
import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.ElementCapabilityFactory;
import com.mileren.genshinelement.Capability.ElementCapabilityStorage;
import com.mileren.genshinelement.Capability.IElementCapability;
import com.mileren.genshinelement.Client.ClientEventHandler;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.DawnBird;
import com.mileren.genshinelement.Entity.DendroCore;
import com.mileren.genshinelement.Entity.GlacialWaltz;
import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mileren.genshinelement.Entity.LeafBoomerang;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.Entity.MortuaryRite;
import com.mileren.genshinelement.Entity.Render.DawnBirdRenderer;
import com.mileren.genshinelement.Entity.Render.DendroCoreRenderer;
import com.mileren.genshinelement.Entity.Render.GlacialWaltzCoreRenderer;
import com.mileren.genshinelement.Entity.Render.GlacialWaltzRenderer;
import com.mileren.genshinelement.Entity.Render.HydroJellyFishRenderer;
import com.mileren.genshinelement.Entity.Render.LeaLotusLampRenderer;
import com.mileren.genshinelement.Entity.Render.LeafBoomerangRenderer;
import com.mileren.genshinelement.Entity.Render.MortuaryRiteRenderer;
import com.mileren.genshinelement.item.ModItems;
import com.mileren.genshinelement.item.ModPotions;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import top.theillusivec4.curios.api.SlotTypePreset;

/**
 * This id and MOD_ID are the same string; resource locations, the tab label and the network
 * channel all depend on them matching.
 */
@Mod("genshinelement")
public class GenshinElement
{
    public static final String MOD_ID = "genshinelement";
    public GenshinElementPacket ElementPacket = new GenshinElementPacket();
    public GenshinElement()
    {
        // The mod bus carries registry and lifecycle events, while MinecraftForge.EVENT_BUS
        // carries in-game events. The handlers below are split between the two on that basis.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        //注册
        ModItems.register(modEventBus);
        ModEffect.register(modEventBus);
        ModEntity.register(modEventBus);
        ModPotions.register(modEventBus);


        // These listeners fire later, during the loading lifecycle, not inside this constructor.
        modEventBus.addListener(this::CommonSetup);
        modEventBus.addListener(this::ClientSetup);

        // These objects get in-game events such as hurt, death and knockback, so they go on the
        // Forge bus, not the mod bus.
        MinecraftForge.EVENT_BUS.register(new Capabilities());
        MinecraftForge.EVENT_BUS.register(new GenshinElementApply());
        MinecraftForge.EVENT_BUS.register(new GenshinElementEffect());

        // Registers the message ids. It runs on both sides so client and server agree on ids.
        GenshinElementPacket.init();
        //只有客户端才注册
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ClientEventHandler::init);
        // The Curios request has to be sent during the enqueue phase, which is why it is a
        // separate mod-bus listener.
        modEventBus.addListener(this::enqueueIMC);
    }

    /**
     * Asks the Curios mod, by inter-mod message, to register its preset charm slot type.
     */
    private void enqueueIMC(final InterModEnqueueEvent event) {
        InterModComms.sendTo("curios", "register_type",
                () -> SlotTypePreset.CHARM.getMessageBuilder().build());
    }
    public void CommonSetup(final FMLCommonSetupEvent event){
        // The capability type has to exist before any player data is attached to it.
        CapabilityManager.INSTANCE.register(IElementCapability.class, new ElementCapabilityStorage(), ElementCapabilityFactory::new);
        // runLater defers this to the main thread after parallel setup, since the global attribute
        // map is not written from worker threads. func_233813_a_ builds each entity's attribute
        // set.
        DeferredWorkQueue.runLater(() ->{
            GlobalEntityTypeAttributes.put(ModEntity.DAWN_BIRD.get(), DawnBird.setupAttribute().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntity.GLACIAL_WALTZ.get(), GlacialWaltz.setupAttribute().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntity.MORTUARY_RITE.get(), MortuaryRite.setupAttribute().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntity.LEALOTUS_LAMP.get(), LeaLotusLamp.setupAttribute().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntity.DENDRO_CORE.get(), DendroCore.setupAttribute().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntity.LEAF_BOOMERANG.get(), LeafBoomerang.setupAttribute().func_233813_a_());
        });
        // Runs here because by common setup every mod's items are registered, so the lookups can
        // find them.
        GenshinNature.setUp();
    }
    public void ClientSetup(final FMLClientSetupEvent event){
        KeyBinds.regsiter();
        // Each entity type bound here gets its renderer on the client.
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.HYDRO_JELLYFISH.get(), HydroJellyFishRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.DENDRO_CORE.get(), DendroCoreRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.DAWN_BIRD.get(), DawnBirdRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.GLACIAL_WALTZ.get(), GlacialWaltzRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.GLACIAL_WALTZ_CORE.get(), GlacialWaltzCoreRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.MORTUARY_RITE.get(), MortuaryRiteRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.LEALOTUS_LAMP.get(), LeaLotusLampRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntity.LEAF_BOOMERANG.get(), LeafBoomerangRenderer::new);
    }



    /**
     * Returns the entities, except excludingEntityIn, inside a box around pos. The horizontal
     * half-width is size*1.2+1 and the vertical half-height is fixed at 5, with every bound
     * floored to a whole block. Example: size 5 at (10.5, 64.0, -3.2) gives rangeSize 6, x 3..17,
     * y 59..69, z -11..3.
     */
    public static List<Entity> GetRangeEntity(World worldIn, float size, Vector3d pos, Entity excludingEntityIn){
        float rangeSize = size * 1.2F;
        int minX = MathHelper.func_76128_c(pos.func_82615_a() - (double) rangeSize - 1.0D);
        int maxX = MathHelper.func_76128_c(pos.func_82615_a() + (double) rangeSize + 1.0D);
        int minY = MathHelper.func_76128_c(pos.func_82617_b() - 5.0);
        int maxY = MathHelper.func_76128_c(pos.func_82617_b() + 5.0);
        int minZ = MathHelper.func_76128_c(pos.func_82616_c() - (double) rangeSize - 1.0D);
        int maxZ = MathHelper.func_76128_c(pos.func_82616_c() + (double) rangeSize + 1.0D);
        return worldIn.func_72839_b(excludingEntityIn, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
    }

    /**
     * Creative tab labelled with MOD_ID. Its icon method reads the registered pyro vision, so it
     * only works once item registration is done.
     */
    public static final ItemGroup TAB = new ItemGroup(MOD_ID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.PYRO_VISION.get());
        }
    };


}
