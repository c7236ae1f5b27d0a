package renmevia.animalgarden.bongo.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The mod's settings, set by load(). Each may be given in the config file under its field name;
 * one left out takes the default written in load().
 */
public class ModConfigs
{
    public static final Path FILE = Path.of("config", "animalgarden_bongo.properties");

    public static boolean enableBehaviorChatMessages;
    public static int startToRestAfterXSec;
    public static boolean isAlwaysPersistent;
    public static float soundVolume;
    public static int randomSleepInterval;
    public static int idleSoundMinInterval;
    public static double playSoundDistance;

    public static void load(Path file)
    {
        Properties properties = new Properties();
        if (Files.exists(file))
        {
            try (Reader reader = Files.newBufferedReader(file))
            {
                properties.load(reader);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        enableBehaviorChatMessages = Boolean.parseBoolean(properties.getProperty("enableBehaviorChatMessages", "true"));
        startToRestAfterXSec = Integer.parseInt(properties.getProperty("startToRestAfterXSec", "30"));
        isAlwaysPersistent = Boolean.parseBoolean(properties.getProperty("isAlwaysPersistent", "false"));
        soundVolume = Float.parseFloat(properties.getProperty("soundVolume", "1.0"));
        // A sleepy mob falls asleep with a 1 in this many chance per tick.
        randomSleepInterval = Integer.parseInt(properties.getProperty("randomSleepInterval", "1000"));
        idleSoundMinInterval = Integer.parseInt(properties.getProperty("idleSoundMinInterval", "200"));
        playSoundDistance = Double.parseDouble(properties.getProperty("playSoundDistance", "16.0"));
    }
}
