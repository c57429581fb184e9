/*
 * Renders one frame of the runner game through a caller-supplied SpriteBatch and a fixed 1024 by
 * 512 orthographic camera. The draw path clears the screen to white and then calls the per-element
 * draw methods in a fixed back-to-front order: scrolling background layers, the finish marker,
 * ground tiles, collectibles and obstacles, score marks, the actor, falling particles, and finally
 * the HUD. Positions, lists and timers come from the World instance and from static state on
 * World, Actor, RunnerPlayingScreen and levelScreen. Apart from a few flags and timers it sets or
 * advances, this class only reads that state. The art used is chosen mostly by
 * levelScreen.levelflag values 1 to 4.
 */
package com.obrinex.running;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * One instance binds a batch to a World; the camera and the rotate angle are the only drawing
 * state it keeps between frames.
 */
public class WorldRenderer {

    /**
     * World-unit size of the view; background layers are stretched to exactly this size. The
     * camera field below is built from these values, which works because field initializers run in
     * declaration order.
     */
    public float frustrumWidth = 1024, frustrumHeight = 512;
    public float actorY = 256;

    static int flag = 0;

    /**
     * Both values are fixed at construction and passed on every frame to drawLayers, drawBamboos
     * and draw_Bonus.
     */
    public int themeStateInt, bonusInt;

    /**
     * The batch belongs to the caller; this class only draws into it and never begins, ends or
     * disposes it.
     */
    private SpriteBatch batchObj;
    /**
     * Source of every position, list and timer drawn here; the renderer writes back only its flag
     * and stunned fields.
     */
    private World worldclsObj;

    public BitmapFont font;
    /**
     * The viewport equals the frustrum size; the constructor then moves its centre so the view
     * covers x 0 to 1024 and y 0 to 512.
     */
    public OrthographicCamera camera = new OrthographicCamera(frustrumWidth, frustrumHeight);

    /**
     * Static, so each newly built renderer overwrites it with the timer bar region's width for all
     * instances.
     */
    static float timerWidth;
    float timerHeight;

    int bonusInt1, bonusInt2,rotation;

    /**
     * Angle in degrees shared by every spinning ray halo. Each halo drawn lowers it by one, so
     * spin speed grows with the number of halos on screen. When it falls below zero it jumps back
     * to 360: from 0 it first becomes -1, and the next halo resets it.
     */
    private float rotate = 360.0f;

    public int XposOfLightening,randomInt;

    /**
     * Centres the camera at (512, 256), stores the theme and bonus values, keeps the batch and
     * world, and caches the asset font and the timer bar size. RunnerAssets must be loaded before
     * this runs, because its bar region is dereferenced here.
     */
    public WorldRenderer(SpriteBatch batch, World world, int themestate, int bonusInt) {
        camera.position.set(frustrumWidth / 2, frustrumHeight / 2, 0);
        this.themeStateInt = themestate;
        this.bonusInt = bonusInt;

        this.batchObj = batch;

        this.worldclsObj = world;

        font = RunnerAssets.fontFNT;
        timerWidth = RunnerAssets.bar.getRegionWidth();
        timerHeight = RunnerAssets.bar.getRegionHeight();

    }

    /**
     * Per-frame entry point; YCord is the vertical position given to every background layer. The
     * caller must have begun the batch and must end it afterwards, since SpriteBatch.draw throws
     * when the batch is not drawing and nothing here calls begin or end.
     */
    public void render(float YCord) {

        draw(YCord);
    }

    private void draw(float YCord) {
        // The camera must be updated before its combined matrix goes to the batch, or the
        // projection would not match the camera position.
        camera.update();
        // Clears to opaque white, so any area no layer covers shows white.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batchObj.setProjectionMatrix(camera.combined);
        batchObj.enableBlending();

        // Call order is paint order: each later call lands on top, so backgrounds come first and
        // the HUD last.
        drawLayers(themeStateInt, YCord);

        draw_finishpoint();

        drawBamboos(themeStateInt);

        draw_Coin();
        draw_webObstacle();
        draw_Bonus(bonusInt);
        draw_Power();
        draw_Trap();
        draw_fireJump();
        draw_spring();
        draw_StartingPoint();
        drawLife();

        drawNegativeMark();
        drawPositiveMark();
        drawLifeMark();

        // The actor is drawn after all items so it covers them, and the falling particles after
        // the actor so they pass in front of it.
        drawActor();
        drawSnows();

        // HUD pieces use fixed world coordinates, which stay at the same screen spots as long as
        // the camera remains where the constructor put it.
        batchObj.draw(RunnerAssets.pause_regn, 190, 445);
        batchObj.draw(RunnerAssets.scorebase_regn, 780, 450);
        batchObj.draw(RunnerAssets.distance_regn, 795, 465);

        // Picks the distance counter for the current level. The cast drops the fraction, so 29.8
        // units left shows as 29. A levelflag outside 1 to 4 leaves the counter blank.
        if (levelScreen.levelflag == 1)
            font.draw(batchObj, String.valueOf((int) worldclsObj.distanceleftToCover), 930, 485);
        if (levelScreen.levelflag == 2)
            font.draw(batchObj, String.valueOf((int) worldclsObj.level2_distanceleftToCover), 930, 485);
        if (levelScreen.levelflag == 3)
            font.draw(batchObj, String.valueOf((int) worldclsObj.level3_distanceleftToCover), 930, 485);
        if (levelScreen.levelflag == 4)
            font.draw(batchObj, String.valueOf((int) worldclsObj.level4_distanceleftToCover), 930, 485);

        batchObj.draw(RunnerAssets.scorebase_regn, 820, 390);
        batchObj.draw(RunnerAssets.score_regn, 835, 405);
        // The score text comes already formatted from World and is drawn over the second panel
        // placed at (820, 390).
        font.draw(batchObj, worldclsObj.ShowScoreStr, 930, 425);
    }

    /**
     * Shows the finish graphic once fewer than 30 distance units remain, reading the level from
     * RunnerPlayingScreen.level rather than levelflag. With 29.5 left on level 2 the marker
     * appears at finishRect.x on the tile row height World.bamboosPos_Y; at exactly 30 it stays
     * hidden. Levels outside 1 to 4 never show it.
     */
    private void draw_finishpoint() {
        switch (RunnerPlayingScreen.level) {

            case 1:
                if (worldclsObj.distanceleftToCover < 30) {
                    batchObj.draw(RunnerAssets.finish_regn, RunnerPlayingScreen.finishRect.x, World.bamboosPos_Y);
                }
                break;
            case 2:
                if (worldclsObj.level2_distanceleftToCover < 30) {
                    batchObj.draw(RunnerAssets.finish_regn, RunnerPlayingScreen.finishRect.x, World.bamboosPos_Y);
                }
                break;
            case 3:
                if (worldclsObj.level3_distanceleftToCover < 30) {
                    batchObj.draw(RunnerAssets.finish_regn, RunnerPlayingScreen.finishRect.x, World.bamboosPos_Y);
                }
                break;
            case 4:
                if (worldclsObj.level4_distanceleftToCover < 30) {
                    batchObj.draw(RunnerAssets.finish_regn, RunnerPlayingScreen.finishRect.x, World.bamboosPos_Y);
                }
                break;
        }
    }

    /**
     * Draws every spring either with the current spring animation frame, while
     * World.springAnimation is set, or with the static spring region at its native size.
     */
    private void draw_spring() {
        FireObstacle springTemp;
        if (World.springAnimation) {
            for (int i = 0; i < worldclsObj.spring_arrlist.size(); i++) {
                springTemp = worldclsObj.spring_arrlist.get(i);
                // Non-looping lookup, so once the timer passes the animation length the last frame
                // is held.
                batchObj.draw(RunnerAssets.spring_anim.getKeyFrame(World.springStateTime, false), springTemp.x, springTemp.y);
            }
        } else {
            for (int i = 0; i < worldclsObj.spring_arrlist.size(); i++) {
                springTemp = worldclsObj.spring_arrlist.get(i);
                batchObj.draw(RunnerAssets.spring_regn, springTemp.x, springTemp.y, RunnerAssets.spring_regn.getRegionWidth(), RunnerAssets.spring_regn.getRegionHeight());
            }
        }

        // The shared timer advances by the frame delta on every call, whether or not the animation
        // is shown. Once the animation reports finished, the timer returns to zero and
        // springAnimation is cleared, ending the animated pose for all springs at once.
        if ((RunnerAssets.spring_anim.isAnimationFinished(World.springStateTime))) {
            World.springStateTime = 0f;
            World.springAnimation = false;
        } else {
            World.springStateTime += Gdx.graphics.getDeltaTime();
        }
    }

    public void draw_Lightening() {
    }

    /**
     * World.traptime is a millisecond timestamp: while it lies in the future the stunned pose is
     * drawn, and once it has passed the normal pose selection runs. A traptime 1500 ms ahead gives
     * about 1.5 seconds of the fallen pose.
     */
    public void drawActor() {

        if (worldclsObj.traptime < System.currentTimeMillis()) {
            normalActor();
        }else{
            drawTrapActor();
        }
    }

    /**
     * Sets the world's flag on each frame this pose is shown, and draws the non-looping fall
     * animation at 180 by 180, 25 units below the actor rectangle.
     */
    private void drawTrapActor() {
        worldclsObj.flag = true;
        batchObj.draw(RunnerAssets.squirrel_downanim.getKeyFrame(RunnerPlayingScreen.stateTime, false), worldclsObj.actorObj.actorRectObj.x,
                worldclsObj.actorObj.actorRectObj.y - 25f, 180, 180);
           }

    private void normalActor() {

        // The normal poses need worldclsObj.time in the past and GAME_RUNNING. Otherwise the else
        // branch handles the other states.
        if (worldclsObj.time < System.currentTimeMillis() && RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) {
            // Jumping uses its own timer, World.squirelJumpTime, instead of the screen state time;
            // the double and single jump branches below draw identical poses.
            if (World.jump_actor) {
                if (Actor.doubleJump) {
                    // Invincibility swaps the jump for the tornado animation at native size,
                    // shifted 70 units left rather than 100.
                    if (worldclsObj.invincibilty_bool) {

                        batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );
                    } else {
                        batchObj.draw(RunnerAssets.jumpanimation.getKeyFrame(World.squirelJumpTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y, 187f, 148f);
                    }

                } else {

                    if (worldclsObj.invincibilty_bool) {

                        batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );
                    } else {
                        batchObj.draw(RunnerAssets.jumpanimation.getKeyFrame(World.squirelJumpTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y, 187f, 148f);
                    }

                }
            }
            // DRAWING ACTOR IF COLLIDE WITH TRAP
            else if (worldclsObj.traptime > System.currentTimeMillis()) {
                worldclsObj.stunned = true;
                if(worldclsObj.squirrel_down){
                    batchObj.draw(RunnerAssets.squirrel_downanim.getKeyFrame(RunnerPlayingScreen.stateTime, false), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 25f, 180, 180);
                }
            }

            // RUNNING ACTOR
            else if (!RunnerPlayingScreen.shield_bool) //IF SHEILD IS false THEN RUNNING ACTOR WILL BE DRAWN OTHERS NO ACTOR DRAWN
            {
                // While running, invincibility again swaps in the tornado. Otherwise the run loop
                // is drawn at 180 by 171, 100 units left of and 20 below the actor rectangle.
                if (worldclsObj.invincibilty_bool) {

                    batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                            worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );

                } else {
                    batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                            worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
                }
            }
        } else {
            // LEVEL_OVER draws the run animation without the 100-unit left offset used elsewhere.
            if (RunnerPlayingScreen.state == RunnerPlayingScreen.LEVEL_OVER) {
                batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
            }
            // The power pose is drawn only on level 3; on any other level a set powerActor leaves
            // this branch without drawing the actor.
            if (World.powerActor) {

                if (RunnerPlayingScreen.level == 3) {
                    batchObj.draw(RunnerAssets.poweranim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 20, 200, 120);
                }
            } else {
                // LEVELFINISH draws the running actor even while the shield is on.
                if ((!RunnerPlayingScreen.shield_bool && RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) || RunnerPlayingScreen.state == RunnerPlayingScreen.LEVELFINISH) {

                    batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
                }
            }


        }


        if (worldclsObj.time < System.currentTimeMillis() && RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) {
            if (World.jump_actor) {
                if (Actor.doubleJump) {
                    if (worldclsObj.invincibilty_bool) {

                        batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );
                    } else {
                        batchObj.draw(RunnerAssets.jumpanimation.getKeyFrame(World.squirelJumpTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y, 187f, 148f);
                    }

                } else {

                    if (worldclsObj.invincibilty_bool) {

                        batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );
                    } else {
                        batchObj.draw(RunnerAssets.jumpanimation.getKeyFrame(World.squirelJumpTime, true),
                                worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y, 187f, 148f);
                    }

                }
            }
            // DRAWING ACTOR IF COLLIDE WITH TRAP
            else if (worldclsObj.traptime > System.currentTimeMillis()) {
                worldclsObj.stunned = true;
                if(worldclsObj.squirrel_down){
                    batchObj.draw(RunnerAssets.squirrel_downanim.getKeyFrame(RunnerPlayingScreen.stateTime, false), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 25f, 180, 180);
                }
            }

            // RUNNING ACTOR
            else if (!RunnerPlayingScreen.shield_bool) //IF SHEILD IS false THEN RUNNING ACTOR WILL BE DRAWN OTHERS NO ACTOR DRAWN
            {
                if (worldclsObj.invincibilty_bool) {

                    batchObj.draw(RunnerAssets.tornado_anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                            worldclsObj.actorObj.actorRectObj.x - 70, worldclsObj.actorObj.actorRectObj.y );

                } else {
                    batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true),
                            worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
                }
            }
        } else {
            if (RunnerPlayingScreen.state == RunnerPlayingScreen.LEVEL_OVER) {
                batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
            }
            if (World.powerActor) {

                if (RunnerPlayingScreen.level == 3) {
                    batchObj.draw(RunnerAssets.poweranim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x, worldclsObj.actorObj.actorRectObj.y - 20, 200, 120);
                }
            } else {
                if ((!RunnerPlayingScreen.shield_bool && RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) || RunnerPlayingScreen.state == RunnerPlayingScreen.LEVELFINISH) {

                    batchObj.draw(RunnerAssets.anim.getKeyFrame(RunnerPlayingScreen.stateTime, true), worldclsObj.actorObj.actorRectObj.x - 100, worldclsObj.actorObj.actorRectObj.y - 20, 180f, 171f);
                }
            }


        }
    }

    /**
     * Each background layer is drawn twice, at World's primary x and its second x for that layer,
     * always at YCord and, except for the level 3 ice layer, stretched to the full 1024 by 512
     * view.
     */
    public void drawLayers(int theme, float YCord) {
        // Level 1 stacks four layers back to front; levels 2 to 4 use two each.
        if (levelScreen.levelflag == 1) {


            batchObj.draw(RunnerAssets.layer8, World.layer1x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer8, World.newlayer1x, YCord, frustrumWidth, frustrumHeight);

            batchObj.draw(RunnerAssets.layer2, World.layer2x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer2, World.newlayer2x, YCord, frustrumWidth, frustrumHeight);

            // layer10 and layer3 share the third offset pair, so they move together, with layer3
            // painted over layer10.
            batchObj.draw(RunnerAssets.layer10, World.layer3x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer10, World.newlayer3x, YCord, frustrumWidth, frustrumHeight);

            batchObj.draw(RunnerAssets.layer3, World.layer3x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer3, World.newlayer3x, YCord, frustrumWidth, frustrumHeight);
        }
        if (levelScreen.levelflag == 2) {

            batchObj.draw(RunnerAssets.layer4, World.layer1x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer4, World.newlayer1x, YCord, frustrumWidth, frustrumHeight);

            batchObj.draw(RunnerAssets.layer7, World.layer3x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.layer7, World.newlayer3x, YCord, frustrumWidth, frustrumHeight);

        }
        else if (levelScreen.levelflag == 3) {

            batchObj.draw(RunnerAssets.winterlayer4, World.layer1x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.winterlayer4, World.newlayer1x, YCord, frustrumWidth, frustrumHeight);

            // The ice layer keeps its region's native size instead of being stretched to the view.
            batchObj.draw(RunnerAssets.icelayer2, World.layer3x, YCord);
            batchObj.draw(RunnerAssets.icelayer2, World.newlayer3x, YCord);

        }
        else if (levelScreen.levelflag == 4) {

            batchObj.draw(RunnerAssets.winterlayer7, World.layer1x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.winterlayer7, World.newlayer1x, YCord, frustrumWidth, frustrumHeight);

            batchObj.draw(RunnerAssets.winterlayer9, World.layer3x, YCord, frustrumWidth, frustrumHeight);
            batchObj.draw(RunnerAssets.winterlayer9, World.newlayer3x, YCord, frustrumWidth, frustrumHeight);

        }


    }


    /**
     * Draws every ground tile in the world's list. The piece is chosen by tilestype 1, 2 or 3
     * (left, middle, right) and the art set by levelflag; any other tilestype draws nothing.
     */
    public void drawBamboos(int theme) {
        //getting correct region for bamboos
        Bamboos bamboosTemp;
        if (levelScreen.levelflag == 1) {
            for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

                bamboosTemp = worldclsObj.bambooarlst.get(i);

                if (bamboosTemp.tilestype == 1) {
                    // Left pieces are mirrored by starting at the right edge with a negative
                    // width. A tile at x 100 with width 64 is drawn from 164 back to 100, flipped
                    // horizontally.
                    batchObj.draw(RunnerAssets.sumbambooleft, bamboosTemp.BambooPosX + bamboosTemp.bambooWidth, bamboosTemp.BamboosY, -bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 2) {
                    // On levels 1 and 4 the middle piece keeps its native size; levels 2 and 3
                    // stretch it to bambooWidth by bambooHeight.
                    batchObj.draw(RunnerAssets.sumbamboomiddle, bamboosTemp.BambooPosX, bamboosTemp.BamboosY);
                } else if (bamboosTemp.tilestype == 3) {
                    batchObj.draw(RunnerAssets.sumbambooright, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                }
            }
        }
        if (levelScreen.levelflag == 4) {
            for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

                bamboosTemp = worldclsObj.bambooarlst.get(i);

                if (bamboosTemp.tilestype == 1) {
                    batchObj.draw(RunnerAssets.wintbambooleft1, bamboosTemp.BambooPosX + bamboosTemp.bambooWidth, bamboosTemp.BamboosY, -bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 2) {
                    batchObj.draw(RunnerAssets.wintbamboomiddle1, bamboosTemp.BambooPosX, bamboosTemp.BamboosY);
                } else if (bamboosTemp.tilestype == 3) {
                    batchObj.draw(RunnerAssets.wintbambooright1, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                }
            }
        }
        if (levelScreen.levelflag == 3) {
            for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

                bamboosTemp = worldclsObj.bambooarlst.get(i);

                if (bamboosTemp.tilestype == 1) {
                    batchObj.draw(RunnerAssets.wintbambooleft, bamboosTemp.BambooPosX + bamboosTemp.bambooWidth, bamboosTemp.BamboosY, -bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 2) {
                    batchObj.draw(RunnerAssets.wintbamboomiddle, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 3) {
                    batchObj.draw(RunnerAssets.wintbambooright, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                }
            }
        }
        if (levelScreen.levelflag == 2) {
            for (int i = 0; i < worldclsObj.bambooarlst.size(); i++) {

                bamboosTemp = worldclsObj.bambooarlst.get(i);
                if (bamboosTemp.tilestype == 1) {
                    batchObj.draw(RunnerAssets.sumbambooleft1, bamboosTemp.BambooPosX + bamboosTemp.bambooWidth, bamboosTemp.BamboosY, -bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 2) {
                    batchObj.draw(RunnerAssets.sumbamboomiddle1, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                } else if (bamboosTemp.tilestype == 3) {
                    batchObj.draw(RunnerAssets.sumbambooright1, bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bamboosTemp.bambooWidth, bamboosTemp.bambooHeight);
                }
            }
        }

    }


    /**
     * Coins are drawn at the region's native size.
     */
    public void draw_Coin() {
        FireObstacle coinTemp;

            for (int i = 0; i < worldclsObj.coin_arrlist.size(); i++) {
                coinTemp = worldclsObj.coin_arrlist.get(i);
                batchObj.draw(RunnerAssets.coinRegion, coinTemp.x, coinTemp.y);
            }

    }
    /**
     * Pattern coins share the coin art but are forced to 37 by 37, unlike the native size used by
     * draw_Coin.
     */
    public void drawPatternCoin() {
        FireObstacle coinTemp;

        for (int i = 0; i < worldclsObj.patternCoin_arrlist.size(); i++) {
            coinTemp = worldclsObj.patternCoin_arrlist.get(i);
            batchObj.draw(RunnerAssets.coinRegion, coinTemp.x, coinTemp.y,37,37);
        }

    }

    /**
     * World.jumpinsect is one global switch. While it is set, every web item shows the static
     * hanging region at 88 by 90; otherwise each plays the looping insect animation at native
     * size.
     */
    public void draw_webObstacle() {
        FireObstacle webTemp;

        for (int i = 0; i < worldclsObj.web_arrlist.size(); i++) {
            webTemp = worldclsObj.web_arrlist.get(i);
            if (World.jumpinsect) {

                batchObj.draw(RunnerAssets.down_luka, webTemp.x, webTemp.y, 88, 90);
            } else

                batchObj.draw(RunnerAssets.insectAnimation.getKeyFrame(RunnerPlayingScreen.stateTime, true), webTemp.x, webTemp.y);


        }
    }


    /**
     * Bonus art depends on the level: levels 1 and 3 share one region, while levels 4 and 2 each
     * have their own. All are drawn at native size.
     */
    public void draw_Bonus(int bonusInt) {
        //getting correct region for bonus
        FireObstacle bonusTemp;
        if (levelScreen.levelflag == 1||levelScreen.levelflag == 3) {
            for (int i = 0; i < worldclsObj.bonus_arrlist.size(); i++) {
                bonusTemp = worldclsObj.bonus_arrlist.get(i);
                batchObj.draw(RunnerAssets.bonusRegion1, bonusTemp.x, bonusTemp.y);
            }
        }
        else  if (levelScreen.levelflag == 4) {
            for (int i = 0; i < worldclsObj.bonus_arrlist.size(); i++) {
                bonusTemp = worldclsObj.bonus_arrlist.get(i);
                batchObj.draw(RunnerAssets.glowingPepper_regn, bonusTemp.x, bonusTemp.y);
            }
        }
        else  if (levelScreen.levelflag == 2) {
            for (int i = 0; i < worldclsObj.bonus_arrlist.size(); i++) {
                bonusTemp = worldclsObj.bonus_arrlist.get(i);

                batchObj.draw(RunnerAssets.acron_regn, bonusTemp.x, bonusTemp.y);
            }
        }
    }


    /**
     * For each magnet power-up, draws a spinning ray halo and then the magnet on top of it, 50
     * units right of the item position.
     */
    public void draw_Power() {

        FireObstacle powerTemp;

        for (int i = 0; i < worldclsObj.power_arrlist_magnet.size(); i++) {
            powerTemp = worldclsObj.power_arrlist_magnet.get(i);

            // An origin at half the region size makes the halo turn about its centre by the
            // current rotate angle at scale 1. This overload also turns the texture coordinates a
            // quarter turn, clockwise because the last argument is true.
            batchObj.draw(RunnerAssets.rays_regn, powerTemp.x - 15, powerTemp.y - 70,
                    RunnerAssets.rays_regn.getRegionWidth() / 2,
                    RunnerAssets.rays_regn.getRegionHeight() / 2,
                    RunnerAssets.rays_regn.getRegionWidth(),
                    RunnerAssets.rays_regn.getRegionHeight(),
                    1.0f, 1.0f,
                    rotate, true);

            batchObj.draw(RunnerAssets.magnetRegion, powerTemp.x + 50, powerTemp.y);

            // The angle drops once per item, not once per frame, so two magnets on screen spin
            // twice as fast as one.
            if (rotate < 0) {
                rotate = 360;
            } else
                rotate -= 1;
        }

    }
    /**
     * Life pickups get a 150 by 150 halo turning about its centre (75, 75), with a 59 by 83 heart
     * drawn 30 right of and 45 above the item point. Each item shares and lowers the same rotate
     * angle.
     */
    private void drawLife() {
        FireObstacle lifeTemp;

        for (int i = 0; i < worldclsObj.life_arrlist.size(); i++) {
            lifeTemp = worldclsObj.life_arrlist.get(i);

            batchObj.draw(RunnerAssets.rays_regn, lifeTemp.x - 15, lifeTemp.y,
                    75,75,
                    150,150,
                    1.0f, 1.0f,
                    rotate, true);
            batchObj.draw(RunnerAssets.heartRegion, lifeTemp.x+30, lifeTemp.y+45,59,83);

            if (rotate < 0) {
                rotate = 360;
            } else
                rotate -= 1;
        }

    }

    /**
     * Traps are drawn only while worldclsObj.trapState equals 0; any other value hides all of
     * them. Each level uses its own looping animation stretched to 90 by 128, except that levels 3
     * and 4 both use the crab.
     */
    public void draw_Trap() {
        if (levelScreen.levelflag == 1) {
            if (worldclsObj.trapState == 0f) {
                for (int i = 0; i < worldclsObj.trap_arrlist.size(); i++) {
                    FireObstacle trapTemp = worldclsObj.trap_arrlist.get(i);
                    batchObj.draw(RunnerAssets.trapAnimation.getKeyFrame(RunnerPlayingScreen.stateTime, true), trapTemp.x, trapTemp.y, 90, 128);
                }

            }
        }
        if (levelScreen.levelflag == 4) {
            if (worldclsObj.trapState == 0f) {
                for (int i = 0; i < worldclsObj.trap_arrlist.size(); i++) {
                    FireObstacle trapTemp = worldclsObj.trap_arrlist.get(i);
                    batchObj.draw(RunnerAssets.crabAnimation.getKeyFrame(RunnerPlayingScreen.stateTime, true), trapTemp.x, trapTemp.y, 90, 128);
                }

            }
        }
        if (levelScreen.levelflag == 2) {
            if (worldclsObj.trapState == 0f) {
                for (int i = 0; i < worldclsObj.trap_arrlist.size(); i++) {
                    FireObstacle trapTemp = worldclsObj.trap_arrlist.get(i);
                    batchObj.draw(RunnerAssets.cactusAnimation.getKeyFrame(RunnerPlayingScreen.stateTime, true), trapTemp.x, trapTemp.y, 90, 128);
                }

            }
        }
        if (levelScreen.levelflag == 3) {
            if (worldclsObj.trapState == 0f) {
                for (int i = 0; i < worldclsObj.trap_arrlist.size(); i++) {
                    FireObstacle trapTemp = worldclsObj.trap_arrlist.get(i);
                    batchObj.draw(RunnerAssets.crabAnimation.getKeyFrame(RunnerPlayingScreen.stateTime, true), trapTemp.x, trapTemp.y, 90, 128);
                }

            }
        }

    }


    /**
     * Jump-over stones appear only on levels 2 to 4. Each sits on its own spinning halo, placed 50
     * units left and 40 down from the item.
     */
    public void draw_fireJump() {

        if (levelScreen.levelflag == 2||levelScreen.levelflag == 3||levelScreen.levelflag == 4) {
            for (int i = 0; i < worldclsObj.jumpFire_arrlist.size(); i++) {
                FireObstacle jumpTemp = worldclsObj.jumpFire_arrlist.get(i);

                batchObj.draw(RunnerAssets.rays_regn, jumpTemp.x - 50, jumpTemp.y - 40,
                        RunnerAssets.rays_regn.getRegionWidth() / 2,
                        RunnerAssets.rays_regn.getRegionHeight() / 2,
                        RunnerAssets.rays_regn.getRegionWidth(),
                        RunnerAssets.rays_regn.getRegionHeight(),
                        1.0f, 1.0f,
                        rotate, true);
                // Stone size is half the region plus 30 on each axis, with integer division. An 81
                // by 60 region gives 70 by 60.
                batchObj.draw(RunnerAssets.stoneRegion, jumpTemp.x + 10, jumpTemp.y + 10,
                        RunnerAssets.stoneRegion.getRegionWidth() / 2+30,
                        RunnerAssets.stoneRegion.getRegionHeight() / 2+30);

                if (rotate < 0) {
                    rotate = 360;
                } else
                    rotate -= 1;
            }
        }
    }


    /**
     * Draws immunity pickups as a halo plus a native-size heart when levelflag is 1 to 4; any
     * other level draws none. Like the other halos, each item lowers the shared rotate angle.
     */
    public void draw_immunity() {
        if (levelScreen.levelflag == 1||levelScreen.levelflag == 2||levelScreen.levelflag == 3||levelScreen.levelflag == 4) {
            for (int i = 0; i < worldclsObj.immunity_arrlist.size(); i++) {
                FireObstacle immunTemp = worldclsObj.immunity_arrlist.get(i);

                batchObj.draw(RunnerAssets.rays_regn, immunTemp.x - 50, immunTemp.y - 40,
                        RunnerAssets.rays_regn.getRegionWidth() / 2,
                        RunnerAssets.rays_regn.getRegionHeight() / 2,
                        RunnerAssets.rays_regn.getRegionWidth(),
                        RunnerAssets.rays_regn.getRegionHeight(),
                        1.0f, 1.0f,
                        rotate, true);
                batchObj.draw(RunnerAssets.heartRegion,immunTemp.x,immunTemp.y+10);

                if (rotate < 0) {
                    rotate = 360;
                } else
                    rotate -= 1;
            }
        }
    }


    /**
     * Negative score marks are drawn at a fixed 50 by 40, regardless of region size.
     */
    private void drawNegativeMark() {
        FireObstacle negativeMark;
        for (int i = 0; i < worldclsObj.nagativeMark_arrlist.size(); i++) {
            negativeMark = worldclsObj.nagativeMark_arrlist.get(i);
            batchObj.draw(RunnerAssets.negativeRegion, negativeMark.x, negativeMark.y, 50, 40);
        }
    }



    /**
     * Same as the negative marks, with the positive region and its own list.
     */
    private void drawPositiveMark() {
        FireObstacle positiveMark;

        for (int i = 0; i < worldclsObj.positiveMark_arrlist.size(); i++) {
            positiveMark = worldclsObj.positiveMark_arrlist.get(i);
            batchObj.draw(RunnerAssets.positiveRegion, positiveMark.x, positiveMark.y, 50, 40);
        }
    }

    /**
     * Extra-life marks keep the region's native size.
     */
    private void drawLifeMark() {
        FireObstacle lifeMark;

        for (int i = 0; i < worldclsObj.lifeMark_arrlist.size(); i++) {
            lifeMark = worldclsObj.lifeMark_arrlist.get(i);
            batchObj.draw(RunnerAssets.lifeIncRegion, lifeMark.x, lifeMark.y);
        }

    }


    /**
     * The start marker is pinned to y 0 at 156 by 228; only its x comes from the world.
     */
    private void draw_StartingPoint() {

        batchObj.draw(RunnerAssets.startingRegion, worldclsObj.startingPosX, 0,
                156,
                228);
    }

    /**
     * Falling particles reuse the world's raindrops on every level, and only the x and y of each
     * rectangle are read. The art changes by level: the bonus region on levels 1 and 3, almonds
     * forced to 20 by 35 on level 2, and pears at native size on level 4.
     */
    private void drawSnows() {

        if (levelScreen.levelflag == 1||levelScreen.levelflag == 3) {

            for (Rectangle raindrop : worldclsObj.raindrops) {

                batchObj.draw(RunnerAssets.bonusRegion2, raindrop.x, raindrop.y);
            }


        }
        if (levelScreen.levelflag == 2) {

            for (Rectangle raindrop : worldclsObj.raindrops) {

                batchObj.draw(RunnerAssets.almond_regn, raindrop.x, raindrop.y,20,35);
            }

        }
        else  if (levelScreen.levelflag == 4) {

            for (Rectangle raindrop : worldclsObj.raindrops) {

                batchObj.draw(RunnerAssets.pear_regn, raindrop.x, raindrop.y);
            }

        }
    }

}
