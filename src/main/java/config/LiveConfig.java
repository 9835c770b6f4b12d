/*
 * Holds the live sources; setLives turns null into an empty list, so getLives never returns null.
 */
package config;

import com.fongmi.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;

public final class LiveConfig {

    private List<Live> lives = new ArrayList<>();

    public List<Live> getLives() {
        return lives;
    }

    public void setLives(List<Live> lives) {
        this.lives = lives == null ? new ArrayList<>() : lives;
    }
}
