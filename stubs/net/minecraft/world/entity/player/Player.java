// Stand-in for Minecraft's player: a name, an offline id.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
    public final String name;
    public Player(String name) { this.name = name; }
    // getUUID
    public UUID m_142081_() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
}
