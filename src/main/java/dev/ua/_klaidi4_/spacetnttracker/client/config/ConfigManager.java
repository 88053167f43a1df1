package dev.ua._klaidi4_.spacetnttracker.client.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * The mod's settings, saved by AutoConfig as config/spacetnttracker.json and edited in its options
 * screen and the HUD editor.
 */
@Config(name = "spacetnttracker")
public class ConfigManager implements ConfigData {
    /**
     * Gson uses the field names as the JSON keys, so renaming a field loses the value already
     * saved under the old name.
     */
    private boolean enabled = true;
    // Search radius around the player, in blocks.
    private int radius = 16;
    private boolean highlightTnt = true;
    private boolean playSound = true;
    /**
     * An id that is not a valid identifier, such as one with spaces, plays nothing and does not
     * throw out of the tick.
     */
    private String soundId = "minecraft:block.note_block.pling";
    // Beep volume in percent.
    private int soundVolume = 100;
    private boolean showTimer = true;
    /**
     * The widget's anchor in screen pixels, moved by dragging in the HUD editor.
     */
    private int tntX = 10;
    private int tntY = 10;
    // Scales are stored in tenths, so 10 is 1.0x.
    private int tntScale = 10;
    private int textScale = 10;

    /** The registered holder's object, so every screen edits what the tracker and the HUD read. */
    public static ConfigManager getInstance() {
        // Call this when the config is needed rather than keeping the result, because registering
        // again replaces the holder and its object.
        return AutoConfig.getConfigHolder(ConfigManager.class).getConfig();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isHighlightTnt() {
        return highlightTnt;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public String getSoundId() {
        return soundId;
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public int getTntX() {
        return tntX;
    }

    /**
     * Only the widget's position and scales have setters; the other settings are changed through
     * the options screen.
     */
    public void setTntX(int tntX) {
        this.tntX = tntX;
    }

    public int getTntY() {
        return tntY;
    }

    public void setTntY(int tntY) {
        this.tntY = tntY;
    }

    public int getTntScale() {
        return tntScale;
    }

    public void setTntScale(int tntScale) {
        this.tntScale = tntScale;
    }

    public int getTextScale() {
        return textScale;
    }

    public void setTextScale(int textScale) {
        this.textScale = textScale;
    }
}
