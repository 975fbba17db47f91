// Stand-in for Create's deployer fake player.
package com.simibubi.create.content.kinetics.deployer;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class DeployerFakePlayer extends Player {
    public DeployerFakePlayer(Level level) {
        super(level);
    }
}
