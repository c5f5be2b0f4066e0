// Stand-in for Forge's channel: server and clients in one process.
package net.minecraftforge.fmllegacy.network.simple;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fmllegacy.network.NetworkEvent.Context;
import net.minecraftforge.fmllegacy.network.PacketDistributor;

public class SimpleChannel {
    final HashMap<Class<?>, BiConsumer<Object, Context>> messages = new HashMap<>();
    ServerPlayer client;
    /**
     * The id is ignored and messages are found by class, whereas Forge writes the id to pick the
     * decoder.
     */
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<Context>> handler) {
        messages.put(type, (message, context) -> {
            ByteBuffer buffer = ByteBuffer.allocate(65536);
            encoder.accept(type.cast(message), new FriendlyByteBuf(buffer));
            handler.accept(decoder.apply(new FriendlyByteBuf(buffer.flip())), () -> context);
        });
    }
    // the client handles it with its own mods loaded; a client without this mod drops it
    public void send(PacketDistributor target, Object message) {
        FMLLoader server = FMLLoader.loadingModList;
        client = target.target();
        if(client.clientMods == null) return;
        FMLLoader.loadingModList = client.clientMods;
        messages.get(message.getClass()).accept(message, new Context(null));
        FMLLoader.loadingModList = server;
    }
    /**
     * The sender is the player last sent to, not the connection the message came from as in Forge.
     */
    public void sendToServer(Object message) { messages.get(message.getClass()).accept(message, new Context(client)); }
}
