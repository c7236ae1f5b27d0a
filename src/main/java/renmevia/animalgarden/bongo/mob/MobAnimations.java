/*
 * Builds each animation the mob model plays from one helper, so all share one shape: a single
 * named part turns about its X axis and returns to rest. Only the part name, the length and the
 * looping flag differ between them, so the four ear variants on each side are identical, and so
 * are headLookLeft, headLookRight and headLookDown.
 */
package renmevia.animalgarden.bongo.mob;

import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The animations that ModMobModel plays. Their keyframes are missing art, so each is a placeholder
 * that tilts one part 10 degrees and back. Lengths in seconds match ModMob's animationEnded calls.
 */
public class MobAnimations
{
    /**
     * Part names are looked up by name in the baked model, so each must match a part defined in
     * the mob's layer; breathing, sleepingLoop, walking and running are the only looping ones.
     */
    public static final AnimationDefinition
            wink = placeholder("leftEye", 1.0f, false),
            headbutt = placeholder("head", 1.21f, false),
            eyeBrow = placeholder("leftEyebrow", 3.0f, false),
            regurgitate = placeholder("neck", 4.0f, false),
            eating = placeholder("bottomMouth", 3.0f, false),
            rightEar1 = placeholder("rightEar", 3.0f, false),
            rightEar2 = placeholder("rightEar", 3.0f, false),
            rightEar3 = placeholder("rightEar", 3.0f, false),
            rightEar4 = placeholder("rightEar", 3.0f, false),
            leftEar1 = placeholder("leftEar", 3.0f, false),
            leftEar2 = placeholder("leftEar", 3.0f, false),
            leftEar3 = placeholder("leftEar", 3.0f, false),
            leftEar4 = placeholder("leftEar", 3.0f, false),
            breathing = placeholder("realBody", 2.0f, true),
            sniffing = placeholder("nose", 0.5f, false),
            headLookLeft = placeholder("head", 3.5f, false),
            headLookRight = placeholder("head", 3.5f, false),
            headLookUp = placeholder("head", 3.0f, false),
            headLookDown = placeholder("head", 3.5f, false),
            headLookAround = placeholder("head", 7.0f, false),
            makeSound = placeholder("bottomMouth", 2.25f, false),
            fromDefaultToSleeping = placeholder("body", 1.0f, false),
            sleepingLoop = placeholder("body", 2.0f, true),
            fromSleepingToDefault = placeholder("body", 1.0f, false),
            walking = placeholder("rightFrontLeg", 1.0f, true),
            running = placeholder("rightFrontLeg", 1.0f, true);

    /**
     * Keyframes sit at 0, length / 2 and length: for headbutt (1.21 s) the part peaks at 10
     * degrees at 0.605 s and is back at rest at 1.21 s.
     */
    private static AnimationDefinition placeholder(String part, float length, boolean looping)
    {
        // degreeVec gives radians, so the 10 degree peak is stored as about 0.1745; the map and
        // list built by Map.of and List.of are immutable.
        return new AnimationDefinition(length, looping, Map.of(part, List.of(new AnimationChannel(AnimationChannel.Targets.ROTATION,
                new Keyframe(0.0f, KeyframeAnimations.degreeVec(0.0f, 0.0f, 0.0f)),
                new Keyframe(length / 2, KeyframeAnimations.degreeVec(10.0f, 0.0f, 0.0f)),
                new Keyframe(length, KeyframeAnimations.degreeVec(0.0f, 0.0f, 0.0f))))));
    }
}
