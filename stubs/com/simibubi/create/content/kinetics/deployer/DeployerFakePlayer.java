// Stand-in for Create's deployer fake player.
package com.simibubi.create.content.kinetics.deployer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DeployerFakePlayer extends Player {
    public DeployerFakePlayer(Level level) {
        super(level);
    }
}
