package player;

import playback.PlayerHolder;

/** Reports the player's period queue to its holder (TaskRunnable case 15). */
public final class PlayerController {
    public final PlayerHolder holder;

    public PlayerController(PlayerHolder holder) {
        this.holder = holder;
    }
}
