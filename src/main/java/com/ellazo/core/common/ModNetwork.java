/*
 * Owns the mod's single Forge channel and its four message types. register must run before any
 * send, so that each class has its encoder, decoding constructor and handler. The server addresses
 * one player with send, and a client answers through sendToServer.
 */
package com.ellazo.core.common;

import com.ellazo.core.CoreMod;
import com.ellazo.core.packets.login.Request;
import com.ellazo.core.packets.modlist.ModListPacket;
import com.ellazo.core.packets.modlist.ModListResponse;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.PacketDistributor;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

public class ModNetwork {
    // clients without this mod may join, to be kicked; other versions may not
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(CoreMod.MODID, "main"), () -> CoreMod.VERSION, CoreMod.VERSION::equals, NetworkRegistry.acceptMissingOr(CoreMod.VERSION));

    public static void register() {
        // The ids 0 to 3 tag each message on the wire, so both sides must register the same
        // classes under the same ids.
        CHANNEL.registerMessage(0, ModListPacket.class, ModListPacket::encode, ModListPacket::new, ModListPacket::handle);
        CHANNEL.registerMessage(1, ModListResponse.class, ModListResponse::encode, ModListResponse::new, ModListResponse::handle);
        CHANNEL.registerMessage(2, Request.class, Request::encode, Request::new, Request::handle);
        // Written out in full because the imported login Request already holds the simple name.
        CHANNEL.registerMessage(3, com.ellazo.core.packets.periodic.Request.class, com.ellazo.core.packets.periodic.Request::encode, com.ellazo.core.packets.periodic.Request::new, com.ellazo.core.packets.periodic.Request::handle);
    }

    public static void send(Object message, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static void sendToServer(Object message) {
        CHANNEL.sendToServer(message);
    }
}
