/*
 * Defines the mob's cuboid model and poses it each frame. createBodyLayer builds a part tree on a
 * 128x128 texture: a rootz part holding a neck and head chain with two seven-segment horns, ears,
 * eyes, mouth and brows, and an empty body part holding the main box, tail and two-piece legs. The
 * constructor walks the baked copy of that tree by the same child names and keeps one field per
 * part. setupAnim runs the parent's setup, shows as many horn segments as the mob's horn size asks
 * for, then plays the entity's animation states and the walking and running cycles.
 */
package renmevia.animalgarden.bongo.mob;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class ModMobModel extends DefaultAnimatedModel {
    public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_bongo", "mob");

    private final ModelPart rootz;
    private final ModelPart neck;
    private final ModelPart head;
    /**
     * The seven left-horn parts form one parent-to-child chain with leftHorn outermost, and the
     * right horn repeats it under rightHorn and horn2 to horn7, so a rotation or hide on one
     * segment carries every segment past it.
     */
    private final ModelPart leftHorn;
    private final ModelPart leftHorn2;
    private final ModelPart leftHorn3;
    private final ModelPart leftHorn4;
    private final ModelPart leftHorn5;
    private final ModelPart leftHorn6;
    private final ModelPart leftHorn7;
    private final ModelPart rightHorn;
    private final ModelPart horn2;
    private final ModelPart horn3;
    private final ModelPart horn4;
    private final ModelPart horn5;
    private final ModelPart horn6;
    private final ModelPart horn7;
    private final ModelPart nose;
    private final ModelPart bottomMouth;
    private final ModelPart rightEar;
    private final ModelPart leftEar;
    private final ModelPart leftEye;
    private final ModelPart leftEyeball;
    private final ModelPart rightEye;
    private final ModelPart rightEyeball;
    private final ModelPart rightEyebrow;
    private final ModelPart leftEyebrow;
    private final ModelPart body;
    private final ModelPart realBody;
    private final ModelPart tail;
    private final ModelPart rightFrontLeg;
    private final ModelPart rightFrontLeg2;
    private final ModelPart leftFrontLeg;
    private final ModelPart leftFrontLeg2;
    private final ModelPart rightHindLeg;
    private final ModelPart rightHindLeg2;
    private final ModelPart leftHindLeg;
    private final ModelPart leftHindLeg2;
    
    public ModMobModel(ModelPart root) {
        super(root);
        // Each getChild starts from the parent the part was added to in createBodyLayer and must
        // use the same name; ModelPart.getChild throws when a name is absent, so renaming a part
        // in only one place fails here when the model is built.
        rootz = modelroot().getChild("rootz");
        neck = rootz.getChild("neck");
        head = neck.getChild("head");
        leftHorn = head.getChild("leftHorn");
        leftHorn2 = leftHorn.getChild("leftHorn2");
        leftHorn3 = leftHorn2.getChild("leftHorn3");
        leftHorn4 = leftHorn3.getChild("leftHorn4");
        leftHorn5 = leftHorn4.getChild("leftHorn5");
        leftHorn6 = leftHorn5.getChild("leftHorn6");
        leftHorn7 = leftHorn6.getChild("leftHorn7");
        rightHorn = head.getChild("rightHorn");
        horn2 = rightHorn.getChild("horn2");
        horn3 = horn2.getChild("horn3");
        horn4 = horn3.getChild("horn4");
        horn5 = horn4.getChild("horn5");
        horn6 = horn5.getChild("horn6");
        horn7 = horn6.getChild("horn7");
        nose = head.getChild("nose");
        bottomMouth = head.getChild("bottomMouth");
        rightEar = head.getChild("rightEar");
        leftEar = head.getChild("leftEar");
        leftEye = head.getChild("leftEye");
        leftEyeball = leftEye.getChild("leftEyeball");
        rightEye = head.getChild("rightEye");
        rightEyeball = rightEye.getChild("rightEyeball");
        rightEyebrow = head.getChild("rightEyebrow");
        leftEyebrow = head.getChild("leftEyebrow");
        body = rootz.getChild("body");
        realBody = body.getChild("realBody");
        tail = body.getChild("tail");
        rightFrontLeg = body.getChild("rightFrontLeg");
        rightFrontLeg2 = rightFrontLeg.getChild("rightFrontLeg2");
        leftFrontLeg = body.getChild("leftFrontLeg");
        leftFrontLeg2 = leftFrontLeg.getChild("leftFrontLeg2");
        rightHindLeg = body.getChild("rightHindLeg");
        rightHindLeg2 = rightHindLeg.getChild("rightHindLeg2");
        leftHindLeg = body.getChild("leftHindLeg");
        leftHindLeg2 = leftHindLeg.getChild("leftHindLeg2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The constructor expects rootz directly under the part returned by modelroot(), so that
        // part and the one createRootLayer returns here must stay in step.
        PartDefinition partdefinition = createRootLayer(meshdefinition);

        // rootz has no cubes and only shifts the whole tree 23 units along y, which points
        // downward in Minecraft models; neck and body hang from it as siblings.
        PartDefinition rootz = partdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(0.0F, 23.0F, 0.0F));

        // Rotations are in radians: the neck tips 0.7418, about 42.5 degrees, about x.
        PartDefinition neck = rootz.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(47, 62).addBox(-2.5F, -9.9663F, -4.9353F, 5.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -18.0F, -10.0F, 0.7418F, 0.0F, 0.0F));

        // Three boxes share this part: a 6x8x7 box, a 4x4x6 box reaching forward to z -10, and a
        // 4x2x2 box under it at z -6 to -4; with the neck's tilt the net x rotation is 0.7418 -
        // 0.5672 = 0.1746 rad, about 10 degrees.
        PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 63).addBox(-3.0F, -4.0F, -4.0F, 6.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(69, 17).addBox(-2.0F, -2.0F, -10.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(44, 83).addBox(-2.0F, 2.0F, -6.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -10.9663F, -0.6853F, -0.5672F, 0.0F, 0.0F));

        // Horn cubes shrink by 0.1 per side, so a 2-unit cube spans 1.8: this first cube covers y
        // -2 to 0, which is -1.9 to -0.1 after shrinking, and leftHorn2's offset of -2.8 puts its
        // cube at -3.7 to -1.9, touching this one. The base tilts -0.9599 rad (55 degrees) about
        // x, with 5 and 10 degree turns about y and z.
        PartDefinition leftHorn = head.addOrReplaceChild("leftHorn", CubeListBuilder.create().texOffs(75, 88).addBox(1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.25F, -4.0F, -3.0F, -0.9599F, 0.0873F, 0.1745F));

        PartDefinition leftHorn2 = leftHorn.addOrReplaceChild("leftHorn2", CubeListBuilder.create().texOffs(84, 89).addBox(1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -2.8F, 0.0F));

        // From here each segment moves -1.8, exactly one shrunk cube height, so segments stack
        // with no gap or overlap while each keeps its own pivot.
        PartDefinition leftHorn3 = leftHorn2.addOrReplaceChild("leftHorn3", CubeListBuilder.create().texOffs(90, 15).addBox(1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        PartDefinition leftHorn4 = leftHorn3.addOrReplaceChild("leftHorn4", CubeListBuilder.create().texOffs(90, 20).addBox(1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        // The fifth segment bends the tip: it rises only 1.0, overlapping the fourth, turns
        // -0.2618 rad (15 degrees) about z, shifts its pivot by -0.1 and its cube to x 0.965;
        // leftHorn6 and leftHorn7 inherit the bend.
        PartDefinition leftHorn5 = leftHorn4.addOrReplaceChild("leftHorn5", CubeListBuilder.create().texOffs(53, 90).addBox(0.965F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.1F, -1.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        PartDefinition leftHorn6 = leftHorn5.addOrReplaceChild("leftHorn6", CubeListBuilder.create().texOffs(0, 92).addBox(0.965F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        // Nothing is attached to the last segment, so no local variable is kept; the constructor
        // still finds it by name.
        leftHorn6.addOrReplaceChild("leftHorn7", CubeListBuilder.create().texOffs(9, 92).addBox(0.965F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        // Mirrors leftHorn across x: the offset x, the cube's x range (-3 to -1 instead of 1 to 3)
        // and the y and z rotations are negated, while the x tilt stays the same.
        PartDefinition rightHorn = head.addOrReplaceChild("rightHorn", CubeListBuilder.create().texOffs(87, 79).addBox(-3.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.25F, -4.0F, -3.0F, -0.9599F, -0.0873F, -0.1745F));

        PartDefinition horn2 = rightHorn.addOrReplaceChild("horn2", CubeListBuilder.create().texOffs(87, 84).addBox(-3.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -2.8F, 0.0F));

        PartDefinition horn3 = horn2.addOrReplaceChild("horn3", CubeListBuilder.create().texOffs(88, 0).addBox(-3.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        PartDefinition horn4 = horn3.addOrReplaceChild("horn4", CubeListBuilder.create().texOffs(88, 5).addBox(-3.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        // Bends the right tip with +0.2618 rad about z and cube x -3.015; its pivot shift is 0.15
        // where leftHorn5 uses -0.1.
        PartDefinition horn5 = horn4.addOrReplaceChild("horn5", CubeListBuilder.create().texOffs(88, 10).addBox(-3.015F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.15F, -1.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        PartDefinition horn6 = horn5.addOrReplaceChild("horn6", CubeListBuilder.create().texOffs(44, 88).addBox(-3.015F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        horn6.addOrReplaceChild("horn7", CubeListBuilder.create().texOffs(66, 88).addBox(-3.015F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.8F, 0.0F));

        // The cube spans z -10.0 to -9.0 from the -9.1 offset, and the 0.02 inflation pushes its
        // front face to -10.02, just past the z -10 face of the head's forward box.
        head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(92, 34).addBox(-1.5F, -0.9F, -0.9F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.02F)), PartPose.offset(0.0F, -1.1F, -9.1F));

        head.addOrReplaceChild("bottomMouth", CubeListBuilder.create().texOffs(80, 28).addBox(-1.5F, 0.5F, -3.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.5F, -5.5F));

        // Each ear pairs a 1x3x3 box with a 1x1x1 box just behind it at z 2.95, both inflated 0.1,
        // and turns 1.1781 rad (67.5 degrees) about y and 0.1309 (7.5 degrees) about z, negative
        // on the right ear and positive on the left.
        head.addOrReplaceChild("rightEar", CubeListBuilder.create().texOffs(57, 83).addBox(-0.75F, -1.5F, -0.25F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F))
                .texOffs(66, 83).addBox(-0.75F, -1.5F, 2.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-3.0F, -3.5F, 1.25F, 0.0F, -1.1781F, -0.1309F));

        head.addOrReplaceChild("leftEar", CubeListBuilder.create().texOffs(87, 62).addBox(-0.25F, -1.5F, -0.25F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F))
                .texOffs(80, 34).addBox(-0.25F, -1.5F, 2.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(3.0F, -3.5F, 1.25F, 0.0F, 1.1781F, 0.1309F));

        // Each eye holds its eyeball as a child offset 0.3 further out (negative on the right
        // side), so moving the eye moves the eyeball.
        PartDefinition leftEye = head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(92, 38).addBox(-0.5F, -1.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.02F)), PartPose.offset(2.5F, -1.0F, -1.75F));

        // The eyeball's two unit cubes shrink by 0.25 per side, leaving each 0.5 wide.
        leftEye.addOrReplaceChild("leftEyeball", CubeListBuilder.create().texOffs(5, 3).addBox(-0.5F, -0.5F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
                .texOffs(5, 0).addBox(-0.5F, -0.5F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.offset(0.3F, 0.0F, 0.0F));

        PartDefinition rightEye = head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(92, 43).addBox(-0.5F, -1.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.02F)), PartPose.offset(-2.5F, -1.0F, -1.75F));

        rightEye.addOrReplaceChild("rightEyeball", CubeListBuilder.create().texOffs(0, 3).addBox(-0.5F, -0.5F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
                .texOffs(0, 0).addBox(-0.5F, -0.5F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.offset(-0.3F, 0.0F, 0.0F));

        // Brows sit at x plus or minus 2.5 like the eyes, 0.75 higher and 0.25 further toward -z,
        // inflated 0.06.
        head.addOrReplaceChild("rightEyebrow", CubeListBuilder.create().texOffs(87, 69).addBox(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.06F)), PartPose.offset(-2.5F, -1.75F, -2.0F));

        head.addOrReplaceChild("leftEyebrow", CubeListBuilder.create().texOffs(87, 74).addBox(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.06F)), PartPose.offset(2.5F, -1.75F, -2.0F));

        // body has no cubes and no offset; it only groups the main box, tail and legs apart from
        // the neck branch.
        PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

        // Besides a 10x12x24 box, two zero-width planes at x 0 run along y -7.5 to -5.5 above it
        // and 6.5 to 8.5 below it as flat textured sheets, each given a sliver of thickness by its
        // 0.01 inflation; the part tilts 0.0436 rad, about 2.5 degrees.
        body.addOrReplaceChild("realBody", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -5.5F, -12.0F, 10.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
                .texOffs(47, 37).addBox(0.0F, -7.5F, -11.0F, 0.0F, 2.0F, 22.0F, new CubeDeformation(0.01F))
                .texOffs(0, 37).addBox(0.0F, 6.5F, -12.0F, 0.0F, 2.0F, 23.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(0.0F, -16.5F, 0.0F, 0.0436F, 0.0F, 0.0F));

        body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(69, 28).addBox(-1.5F, -0.5F, 0.0F, 3.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -19.5F, 11.5F, 0.3491F, 0.0F, 0.0F));

        // Each leg is an upper part on body with its lower part as a child, so the lower piece
        // follows the upper one's rotation; the front lower pieces hang 5 units down, and the hind
        // legs sit at x plus or minus 3.75, z 10, tilted 5 degrees, with their lower pieces 7.4
        // down and turned back 12.5 degrees.
        PartDefinition rightFrontLeg = body.addOrReplaceChild("rightFrontLeg", CubeListBuilder.create().texOffs(72, 62).addBox(-1.5F, -2.0F, -1.5F, 3.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -13.0F, -8.5F));

        rightFrontLeg.addOrReplaceChild("rightFrontLeg2", CubeListBuilder.create().texOffs(0, 79).addBox(-1.0F, -0.15F, -0.75F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.offset(0.0F, 5.0F, -0.5F));

        PartDefinition leftFrontLeg = body.addOrReplaceChild("leftFrontLeg", CubeListBuilder.create().texOffs(72, 75).addBox(-1.5F, -2.0F, -1.5F, 3.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, -13.0F, -8.5F));

        leftFrontLeg.addOrReplaceChild("leftFrontLeg2", CubeListBuilder.create().texOffs(11, 79).addBox(-1.0F, -0.15F, -0.75F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.offset(0.0F, 5.0F, -0.5F));

        PartDefinition rightHindLeg = body.addOrReplaceChild("rightHindLeg", CubeListBuilder.create().texOffs(27, 63).addBox(-1.5F, -2.0F, -3.5F, 3.0F, 10.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-3.75F, -14.5F, 10.0F, 0.0873F, 0.0F, 0.0F));

        rightHindLeg.addOrReplaceChild("rightHindLeg2", CubeListBuilder.create().texOffs(22, 80).addBox(-1.0F, -0.75F, -2.6F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.35F)), PartPose.offsetAndRotation(0.0F, 7.4F, 2.6F, -0.2182F, 0.0F, 0.0F));

        PartDefinition leftHindLeg = body.addOrReplaceChild("leftHindLeg", CubeListBuilder.create().texOffs(69, 0).addBox(-1.5F, -2.0F, -3.5F, 3.0F, 10.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(3.75F, -14.5F, 10.0F, 0.0873F, 0.0F, 0.0F));

        leftHindLeg.addOrReplaceChild("leftHindLeg2", CubeListBuilder.create().texOffs(33, 80).addBox(-1.0F, -0.75F, -2.6F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.35F)), PartPose.offsetAndRotation(0.0F, 7.4F, 2.6F, -0.2182F, 0.0F, 0.0F));

        // Every texOffs above assumes this 128x128 sheet; changing the size without moving them
        // changes what each face samples.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }

    @Override
    public void setupAnim(ModMobRenderState state) {
        // Runs first, so the visibility and animation steps below act after whatever the parent
        // sets on the same parts.
        super.setupAnim(state);
        
        // The cast throws ClassCastException if the render state holds any other entity type.
        ModMob entity = (ModMob) state.entity;
        
    	// Segment n of a horn shows only when hornSize exceeds n-1; since a hidden part also hides
    	// its children, a size of 3 shows three segments per horn, 0 or any negative shows none,
    	// and 7 or more shows all seven.
    	int hornSize = entity.getHornSize();
    	leftHorn.visible = hornSize > 0;
    	leftHorn2.visible = hornSize > 1;
    	leftHorn3.visible = hornSize > 2;
    	leftHorn4.visible = hornSize > 3;
    	leftHorn5.visible = hornSize > 4;
    	leftHorn6.visible = hornSize > 5;
    	leftHorn7.visible = hornSize > 6;
    	
    	// The right horn uses the same thresholds, so both horns always show the same number of
    	// segments.
    	rightHorn.visible = hornSize > 0;
    	horn2.visible = hornSize > 1;
    	horn3.visible = hornSize > 2;
    	horn4.visible = hornSize > 3;
    	horn5.visible = hornSize > 4;
    	horn6.visible = hornSize > 5;
    	horn7.visible = hornSize > 6;

        // Each call pairs an animation state held on the entity with the same-named definition in
        // MobAnimations, timed by state.ageInTicks at speed 1; adding an animation needs a field
        // on ModMob, a definition in MobAnimations and a call here.
        this.animate(entity.wink, MobAnimations.wink, state.ageInTicks, 1f);
        this.animate(entity.headbutt, MobAnimations.headbutt, state.ageInTicks, 1f);
        this.animate(entity.eyeBrow, MobAnimations.eyeBrow, state.ageInTicks, 1f);
        this.animate(entity.regurgitate, MobAnimations.regurgitate, state.ageInTicks, 1f);
        this.animate(entity.eating, MobAnimations.eating, state.ageInTicks, 1f);
        this.animate(entity.rightEar1, MobAnimations.rightEar1, state.ageInTicks, 1f);
        this.animate(entity.rightEar2, MobAnimations.rightEar2, state.ageInTicks, 1f);
        this.animate(entity.rightEar3, MobAnimations.rightEar3, state.ageInTicks, 1f);
        this.animate(entity.rightEar4, MobAnimations.rightEar4, state.ageInTicks, 1f);
        this.animate(entity.leftEar1, MobAnimations.leftEar1, state.ageInTicks, 1f);
        this.animate(entity.leftEar2, MobAnimations.leftEar2, state.ageInTicks, 1f);
        this.animate(entity.leftEar3, MobAnimations.leftEar3, state.ageInTicks, 1f);
        this.animate(entity.leftEar4, MobAnimations.leftEar4, state.ageInTicks, 1f);
        this.animate(entity.breathing, MobAnimations.breathing, state.ageInTicks, 1f);
        this.animate(entity.sniffing, MobAnimations.sniffing, state.ageInTicks, 1f);
        this.animate(entity.headLookLeft, MobAnimations.headLookLeft, state.ageInTicks, 1f);
        this.animate(entity.headLookRight, MobAnimations.headLookRight, state.ageInTicks, 1f);
        this.animate(entity.headLookUp, MobAnimations.headLookUp, state.ageInTicks, 1f);
        this.animate(entity.headLookDown, MobAnimations.headLookDown, state.ageInTicks, 1f);
        this.animate(entity.headLookAround, MobAnimations.headLookAround, state.ageInTicks, 1f);
        this.animate(entity.makeSound, MobAnimations.makeSound, state.ageInTicks, 1f);
        // The two sleep transitions and the sleeping loop are driven by separate states; the model
        // itself does no sequencing between them.
        this.animate(entity.fromDefaultToSleeping, MobAnimations.fromDefaultToSleeping, state.ageInTicks, 1f);
        this.animate(entity.sleepingLoop, MobAnimations.sleepingLoop, state.ageInTicks, 1f);
        this.animate(entity.fromSleepingToDefault, MobAnimations.fromSleepingToDefault, state.ageInTicks, 1f);

        // Walking and running both follow state.walkAnimationPos, each scaled by its own lerp
        // value from the entity; babies get half the adult fourth argument (1.5 against 3 walking,
        // 3 against 6 running), and running uses twice walking's value at either age.
        this.animateWalk(MobAnimations.walking, state.walkAnimationPos, entity.walkSpeedLerp, state.isBaby ? 1.5f : 3f, 15f);
        this.animateWalk(MobAnimations.running, state.walkAnimationPos, entity.runSpeedLerp, state.isBaby ? 3f : 6f, 15f);
    }
}
