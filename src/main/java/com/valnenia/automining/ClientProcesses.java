/*
 * Drives client-side automation that, while toggled on, keeps breaking blocks around a target or
 * attacking the entity under the cursor, and manages food and tool slots along the way.
 * onInitializeClient registers two key mappings and two post-tick handlers: onEvent turns key
 * presses into shared state (keyDown, attack, blockTarget, diggerItem, player), and clientTick
 * acts on that state each tick. clientTick reads AutoMining.options afresh each tick, handles food
 * first, then either sweeps a square of blocks beside the hit face or attacks. The searchfor*
 * helpers pick inventory slots, which selectSlot applies.
 */
package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.SettingScreen;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.lwjgl.glfw.GLFW;

public class ClientProcesses {
    
    /**
     * Both mappings are static and stay null until onInitializeClient assigns them; onEvent
     * dereferences them on every tick where mc.f_91080_ is null, so initialisation must come
     * first.
     */
    public static KeyMapping toggleAutoclick;
    public static KeyMapping openMenu;
    
    /**
     * Set once by onInitializeClient and used by onEvent; clientTick uses the Minecraft passed to
     * it by the tick event instead.
     */
    private Minecraft mc;
    
    /**
     * True while automation is running. onEvent flips it on a toggle press, and clientTick clears
     * it when no food, tool or sword can be found, so automation stops itself.
     */
    private boolean keyDown = false;
    /**
     * Ticks left before the next break step. When it reaches 0 it is set to breakdelay, so with
     * speed 3 a step runs, then three ticks only count down, giving one step every 4 ticks; simple
     * mode's breakdelay 1 gives one every 2 ticks.
     */
    private int delayTimer = 0;
    /**
     * Chooses entity attacking over mining for the current run; it is only set by onEvent at start
     * time, so changing mode needs a toggle off and on.
     */
    private boolean attack = false;
    /**
     * The block hit stored at a stored-target start. Plain starts set it to null, which makes
     * clientTick's saveMining false and so follow the live hit.
     */
    private BlockHitResult blockTarget;
    /**
     * Refreshed by onEvent only on ticks where mc.f_91080_ is null; clientTick, shouldBreak and
     * selectSlot all read this field rather than mc.f_91074_.
     */
    private LocalPlayer player;
    
    /**
     * Set after the eat key is pressed or a food slot is chosen, so that the first tick above the
     * food threshold releases f_92095_ once.
     */
    private boolean refillFood = false;
    
    /**
     * Half-width of the swept square: range r covers (2r+1)^2 positions, e.g. r = 2 gives 25. Also
     * used in the tool wear margin of clientTick and searchforTool.
     */
    private int range = 0;
    /**
     * Ticks before the food check may act again; set to 10 on each check and raised to 40 when the
     * targeted block would react to a right click.
     */
    private int foodCooldown = 0;
    
    // Marks the block whose breaking has been started, indexed by offset + 10 on each axis
    private boolean[][][] miningFlags = new boolean[20][20][20];
    /**
     * The digger item clientTick treats as held. It drives shouldBreak, picks the block state used
     * to find a replacement tool, and is the baseline searchforTool compares against; it is
     * cleared when switching to food.
     */
    private DiggerItem diggerItem;
    
    /**
     * Must be called once before any tick: loads the config, creates the toggle (default N) and
     * settings (default O) mappings under one category, registers them, and hooks both tick
     * handlers.
     */
    public void onInitializeClient(Minecraft mc) {
        this.mc = mc;
        System.out.println("Automining Client Init");
        AutoMining.loadConfig();
        String catagoryString = "key.automining.category";
        String nameString = "key.automining.";

        
        toggleAutoclick = new KeyMapping(nameString+"toggleautoclick",GLFW.GLFW_KEY_N,catagoryString);
        openMenu = new KeyMapping(nameString+"settings",GLFW.GLFW_KEY_O,catagoryString);
        
        KeyMappingRegistry.register(openMenu);
        KeyMappingRegistry.register(toggleAutoclick);

        // onEvent ignores the tick's client argument and uses the stored mc, while clientTick
        // works on the one passed in.
        ClientTickEvent.CLIENT_POST.register(client -> onEvent());
        ClientTickEvent.CLIENT_POST.register(client -> clientTick(client));
    }
    
    /**
     * Turns key presses into automation state. The settings key wins; otherwise a toggle press
     * either stops a running session or starts one in one of three modes (stored block target,
     * entity attack, or plain mining) and reports the result in a status message.
     */
    private void onEvent() {
        // While mc.f_91080_ is non-null nothing is read, so presses made then do not toggle and
        // the player field is not refreshed.
        if (this.mc.f_91080_ != null) {
            return;
        }
        
        // Coloured suffixes appended to the mode name in status messages: dark red for off, dark
        // green for on.
        MutableComponent off = Component.m_237115_("automining.false");
        off.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_RED));
        MutableComponent on = Component.m_237115_("automining.true");
        on.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_GREEN));
        
        player = mc.f_91074_;
        
        // The else-if means that if both keys register in the same tick, only the settings screen
        // opens and the toggle press is left unhandled in this call.
        if (openMenu.m_90859_()) {
        	mc.m_91152_(new SettingScreen(AutoMining.options));
        } else if (toggleAutoclick.m_90859_()) {
            boolean saveMining = AutoMining.options.isSaveMining();
            boolean simpleMode = AutoMining.options.isSimple_mode();
            
            
            // Simple mode rules out the stored-target start whatever the option says; the
            // simpleMode local is read again below to require a sword for attacking.
            if (AutoMining.options.isSimple_mode()) {
                saveMining = false;
            }
            
            Item item = mc.f_91074_.m_21205_().m_41720_();
            // Groups as (saveMining && !f_92090_.m_90857_()) || keyDown. A running session always
            // stops here; otherwise stored-target start wins when enabled and f_92090_.m_90857_()
            // is false, attack mode needs it true, and the final else is a plain mining start.
            if ((saveMining && !mc.f_91066_.f_92090_.m_90857_() || keyDown)) {
                // Stopping only clears keyDown; blockTarget and diggerItem keep their values until
                // the next start overwrites them.
                if (keyDown) {
                    keyDown = false;
                    if (attack) {
                        mc.f_91074_.m_5661_(Component.m_237115_("automining.autoattacking").m_7220_(off), true); 
                    } else {
                        mc.f_91074_.m_5661_(Component.m_237115_("automining.automining").m_7220_(off), true); 
                    }
                } else {
                    // A stored-target start needs the current hit to be a block; on any other hit
                    // type it only reports and keyDown stays false.
                    switch (mc.f_91077_.m_6662_()) {
                        case BLOCK:
                            mc.f_91074_.m_5661_(Component.m_237115_("automining.automining").m_7220_(on), true);
                            blockTarget = (BlockHitResult) mc.f_91077_;
                            keyDown = true;
                            attack = false;
                            // diggerItem changes only when the held item is a DiggerItem;
                            // otherwise the previous session's value stays and still steers
                            // shouldBreak.
                            if (item instanceof DiggerItem digger) {
                                diggerItem = digger;
                            }
                            break;
                        default:
                            mc.f_91074_.m_5661_(Component.m_237115_("automining.noSaveTarget"), true);
                            break;
                    }
                }
            } else if (mc.f_91066_.f_92090_.m_90857_()) {
                // In simple mode attacking needs a sword in hand; without one the start is refused
                // and nothing else changes.
                if (simpleMode && !(item instanceof SwordItem)) {
                    mc.f_91074_.m_5661_(Component.m_237115_("automining.selectSword"), true); 
                    return;
                }
                attack = true;
                keyDown = true;
                mc.f_91074_.m_5661_(Component.m_237115_("automining.autoattacking").m_7220_(on), true); 
            } else {
                // A plain start clears blockTarget, so clientTick follows the live hit each tick.
                // With a sword held it still starts and only shows a different message.
                attack = false;
                keyDown = true;
                blockTarget = null;
                if (item instanceof SwordItem) {
                    mc.f_91074_.m_5661_(Component.m_237115_("automining.autousingtoggledsword"), true); 
                } else {
                    mc.f_91074_.m_5661_(Component.m_237115_("automining.automining").m_7220_(on), true); 
                    if (item instanceof DiggerItem digger) {
                        diggerItem = digger;
                    } 
                }
            }
        }
    }
    /**
     * Runs every client tick while keyDown is set. Food handling comes first and skips mining or
     * attacking for that tick; then the hit type picks a block step (tool saving, delay, sweep) or
     * an entity step (sword checks, attack).
     */
    public void clientTick(Minecraft mc) {
        if (mc == null) {
            return;
        }
        // Only mc.f_91074_ is checked; the body reads the player field set by onEvent.
        if (mc.f_91074_ == null) {
            return;
        }

        // Options are read again every tick, so menu changes take effect at once. range is also an
        // index offset into miningFlags (offset + 10), so it must stay at 9 or below. Stored-target
        // mining needs a target stored by a stored-target start, so a plain start goes on following
        // the live hit.
        range = (int) Math.round(AutoMining.options.getMiningRange());
        // keepFood is rounded and later doubled, so 7.4 becomes 7 and food is handled at a level
        // of 14 or below.
        int foodLevel = (int) Math.round(AutoMining.options.getKeepFood());
        boolean saveMining = AutoMining.options.isSaveMining() && blockTarget != null;
        boolean saveTool = AutoMining.options.isSave_tool();
        boolean switchTool = AutoMining.options.isSwitchTool();
        int breakdelay = (int) Math.round(AutoMining.options.getSpeed());

        
        
        // Simple mode overrides every option: centre block only, food at 0 or below, live target,
        // no tool saving or switching, and a break step every other tick.
        if (AutoMining.options.isSimple_mode()) {
            range = 0;
            foodLevel = 0;
            saveMining = false;
            saveTool = false;
            switchTool = false;
            breakdelay = 1;
        }


        if (keyDown) {
            // Counting down at the top of each tick means a cooldown of 10 lets the food branch
            // act again exactly 10 ticks later.
            if (foodCooldown > 0) {
                foodCooldown--;
            }
            // Read before the food branch because the right-click test below needs the live hit
            // type.
            HitResult.Type resultType = mc.f_91077_.m_6662_();
            // Compares player.m_36324_().m_38702_() with foodLevel * 2; with foodLevel 0 this only
            // fires at 0 or below.
            if (player.m_36324_().m_38702_() <= (foodLevel * 2)) {
                if (foodCooldown <= 0) {
                    foodCooldown = 10;
                    // If the held item's m_41472_() is true the eat key is held down; otherwise
                    // searchforFood looks for a better slot, and finding none stops automation.
                    if (player.m_21205_().m_41720_().m_41472_()) {
                        // Don't eat while the targeted block would react to a right click
                        if (resultType == HitResult.Type.BLOCK) {
                            BlockHitResult result = (BlockHitResult) mc.f_91077_;
                            BlockState blockState = mc.f_91073_.m_8055_(result.m_82425_());
                            if (blockState.m_60664_(mc.f_91073_, player, InteractionHand.MAIN_HAND, result) != InteractionResult.PASS) {
                                foodCooldown = 40;
                                return;
                            }
                        }
                        // The key stays pressed across ticks until the level rises past the
                        // threshold, when the refillFood branch releases it.
                        mc.f_91066_.f_92095_.m_7249_(true);
                        refillFood = true;
                    } else {
                        int currentSlot = mc.f_91074_.m_150109_().f_35977_;
                        int newSlot = searchforFood(player);
                        if (currentSlot != newSlot) {
                            // The held item will no longer be the remembered digger, so diggerItem
                            // is cleared; the next food check, 10 ticks later, finds the food item
                            // in hand and eats.
                            diggerItem = null;
                            selectSlot(newSlot);
                            refillFood = true;
                        } else {
                            mc.f_91074_.m_5661_(Component.m_237115_("automining.nofood"), true); 
                            keyDown = false;
                            mc.f_91066_.f_92095_.m_7249_(false);
                        }
                    }
                }
            } else {
                // Releases the eat key on the first tick back above the threshold; refillFood
                // ensures this happens once and not every tick.
                if (refillFood) {
                    mc.f_91066_.f_92095_.m_7249_(false);
                    refillFood = false;
                }
                BlockHitResult blockraytraceresult;
                BlockPos blockpos;
                EntityHitResult target;
                ItemStack tool;
                // Positions further than 5 from player.m_20299_(0.0f) to the block centre (+0.5 on
                // each axis) are skipped; e.g. an offset of (4,1,3) from the eye is about 5.10,
                // which is out of reach.
                double reach = 5;
                
                // With a stored target the block branch runs even when the live hit is an entity
                // or a miss, so mining carries on at the stored block.
                if (!attack && saveMining) {
                    resultType = HitResult.Type.BLOCK;
                }
                
                switch (resultType) {
                    case BLOCK:
                        // A block hit in attack mode does nothing.
                        if (!attack) {
                            if (saveMining) {
                                blockraytraceresult = blockTarget; 
                            } else {
                                blockraytraceresult = (BlockHitResult) mc.f_91077_;
                            }
                            blockpos = blockraytraceresult.m_82425_();
                            tool = mc.f_91074_.m_21205_();
                            // Tool saving kicks in when tool.m_41776_() minus 5 minus the sweep
                            // size reaches tool.m_41773_(); with range 1 the margin is 5 + 9 = 14,
                            // so values 250 and 236 trigger it (250 - 14 = 236). It is skipped
                            // while player.m_7500_() is true.
                            if (tool.m_41776_() - 5 - (2 * range + 1) * (2 * range + 1) <= tool.m_41773_() && saveTool && !player.m_7500_()) {
                                // A sample block state fitted to the remembered digger's type, so
                                // searchforTool finds a replacement of the same kind; with no
                                // digger, or none of these four types, Blocks.f_50034_ is used.
                                BlockState compareBlockState = Blocks.f_50034_.m_49966_();
                                if (diggerItem != null) {
                                    if (diggerItem instanceof PickaxeItem) {
                                        compareBlockState = Blocks.f_50069_.m_49966_();
                                    }
                                    if (diggerItem instanceof ShovelItem) {
                                        compareBlockState = Blocks.f_49994_.m_49966_();
                                    }
                                    if (diggerItem instanceof HoeItem) {
                                        compareBlockState = Blocks.f_50335_.m_49966_();
                                    }
                                    if (diggerItem instanceof AxeItem) {
                                        compareBlockState = Blocks.f_49999_.m_49966_();
                                    }   
                                }
                                int currentSlot = mc.f_91074_.m_150109_().f_35977_;
                                int newSlot = searchforTool(player, compareBlockState);
                                // A replacement is only equipped when switchTool is on and a
                                // different slot was found; otherwise the player is told and
                                // automation stops rather than keep using the tool.
                                if (currentSlot != newSlot && switchTool) {
                                    selectSlot(newSlot);
                                } else {
                                    mc.f_91074_.m_5661_(Component.m_237115_("automining.notool"), true); 
                                    keyDown = false;
                                }
                            } else {
                                if (delayTimer > 0) {
                                    delayTimer--;
                                } else {
                                    delayTimer = delayTimer + breakdelay;
                                    
                                    // Sweeps the square in the plane of the hit face: UP/DOWN
                                    // scans x and z with y = 0, NORTH/SOUTH scans x and y with z =
                                    // 0, and any other face scans z and y with x = 0. Vertical
                                    // scans run y from +range down to -range, so higher blocks
                                    // come first.
                                    if (range > 0) {
                                        // Stays true only if no offset position was acted on this
                                        // tick; the centre block is then handled after the sweep.
                                        boolean breakcenter = true;
                                        Direction direction = blockraytraceresult.m_82434_();
                                        int x = 0;
                                        int y = 0;
                                        int z = 0;
                                        if (direction == Direction.DOWN || direction ==  Direction.UP) {
                                            xzLoop:
                                            for (x = -range; x <= range; x++) {
                                                for (z = -range; z <= range; z++) {
                                                    BlockPos alternatePos = blockpos.m_7918_(x, y, z);
                                                    BlockState blockState = mc.f_91073_.m_8055_(blockpos.m_7918_(x, y, z));
                                                    // Accepts positions where m_46859_ is false,
                                                    // m_60819_().m_76178_() holds, the block is neither
                                                    // a LiquidBlock nor Blocks.f_50752_, m_7702_ returns
                                                    // null, and the offset is not (0,0,0), since the
                                                    // centre has its own step below.
                                                    if (!mc.f_91073_.m_46859_(blockpos.m_7918_(x, y, z)) && blockState.m_60819_().m_76178_() && !(blockState.m_60734_() instanceof LiquidBlock) && blockState.m_60734_() != Blocks.f_50752_ && mc.f_91073_.m_7702_(alternatePos) == null && (x != 0 || y != 0 || z != 0)) {
                                                            // With the zero offset already excluded, this only
                                                            // rejects positions straight below the centre at y
                                                            // of -2 or lower; it never fires in this horizontal
                                                            // loop, where y stays 0.
                                                            if (y >= -1 || z != 0 || x != 0) {
                                                                if (player.m_20299_(0.0f).m_82492_(blockpos.m_123341_() + x + 0.5D, blockpos.m_123342_() + y + 0.5D, blockpos.m_123343_() + z + 0.5D).m_82553_() <= reach) {
                                                                    float destroyspeed = blockState.m_60800_(mc.f_91073_, alternatePos);
                                                                    boolean hasTool = Util.hasTool(blockState);
                                                                    // A flagged offset gets m_105283_ and ends the
                                                                    // sweep. An unflagged one gets m_105269_, all flags
                                                                    // are cleared, and it is flagged and ends the sweep
                                                                    // only when digspeed / destroyspeed is under 30;
                                                                    // e.g. 60 / 1.5 = 40 leaves it unflagged, so the
                                                                    // sweep goes on and several such blocks can be
                                                                    // started in one tick.
                                                                    if (shouldBreak(tool, blockState, destroyspeed, hasTool)) {
                                                                        breakcenter = false;
                                                                        if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                            mc.f_91072_.m_105283_(alternatePos, blockraytraceresult.m_82434_());
                                                                            break xzLoop;
                                                                        } else {
                                                                            mc.f_91072_.m_105269_(alternatePos, blockraytraceresult.m_82434_());
                                                                            
                                                                            // Clearing every flag before setting one keeps at
                                                                            // most one offset flagged, so the next pass calls
                                                                            // m_105283_ only on the position most recently
                                                                            // started.
                                                                            for (boolean[][] plane : miningFlags) {
                                                                                for (boolean[] row : plane) {
                                                                                    Arrays.fill(row, false);
                                                                                }
                                                                            }
                                                                            
                                                                            float digspeed = player.m_36281_(blockState);
                                                                            // When destroyspeed is 0 the float division gives
                                                                            // infinity, or NaN if digspeed is also 0; neither is
                                                                            // below 30, so the position is never flagged.
                                                                            if (digspeed / destroyspeed < 30) {
                                                                                miningFlags[x + 10][y + 10][z + 10] = true;
                                                                            
                                                                                break xzLoop;
                                                                            }
                                                    
                                                                        } 
                                                                        
                                                                    } else {
                                                                        // When the held tool is not accepted for this block
                                                                        // and searchforTool finds another slot, the switch
                                                                        // takes this whole tick: the sweep stops and the
                                                                        // centre step is skipped.
                                                                        if (switchTool) {
                                                                            int currentSlot = player.m_150109_().f_35977_;
                                                                            int toolPos = searchforTool(player, blockState);
                                                                            if (currentSlot != toolPos) {
                                                                                breakcenter = false;
                                                                                
                                                                                selectSlot(toolPos);
                                                                                
                                                                                break xzLoop;
                                                                            } 
                                                                        }   
                                                                    }
                                                                }
                                                            }
                                                    }
                                                }  
                                            }
                                        } else if (direction == Direction.NORTH || direction ==  Direction.SOUTH) {
                                            // Same per-position steps as the x/z loop; z stays 0,
                                            // and with range 2 or more the positions at x = 0, y =
                                            // -2 and below are skipped by the check after the
                                            // filter.
                                            xLoop: 
                                            for (x = -range; x <= range; x++) {
                                                for (y = range; y >= -range; y--) {
                                                    BlockPos alternatePos = blockpos.m_7918_(x, y, z);
                                                    BlockState blockState = mc.f_91073_.m_8055_(blockpos.m_7918_(x, y, z));
                                                    if (!mc.f_91073_.m_46859_(blockpos.m_7918_(x, y, z)) && blockState.m_60819_().m_76178_() && !(blockState.m_60734_() instanceof LiquidBlock) && blockState.m_60734_() != Blocks.f_50752_ && mc.f_91073_.m_7702_(alternatePos) == null && (x != 0 || y != 0 || z != 0)) {
                                                            if (y >= -1 || z != 0 || x != 0) {
                                                                if (player.m_20299_(0.0f).m_82492_(blockpos.m_123341_() + x + 0.5D, blockpos.m_123342_() + y + 0.5D, blockpos.m_123343_() + z + 0.5D).m_82553_() <= reach) {
                                                                    float destroyspeed = blockState.m_60800_(mc.f_91073_, alternatePos);
                                                                    boolean hasTool = Util.hasTool(blockState);
                                                                    if (shouldBreak(tool, blockState, destroyspeed, hasTool)) {
                                                                        breakcenter = false;
                                                                        if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                            mc.f_91072_.m_105283_(alternatePos, blockraytraceresult.m_82434_());
                                                                            break xLoop;
                                                                        } else {
                                                                            mc.f_91072_.m_105269_(alternatePos, blockraytraceresult.m_82434_());
                                                                            
                                                                            for (boolean[][] plane : miningFlags) {
                                                                                for (boolean[] row : plane) {
                                                                                    Arrays.fill(row, false);
                                                                                }
                                                                            }
                                                                                
                                                                            float digspeed = player.m_36281_(blockState);
                                                                            if (digspeed / destroyspeed < 30) {
                                                                                miningFlags[x + 10][y + 10][z + 10] = true;
                                                                            
                                                                                break xLoop;
                                                                            }
                                                    
                                                                        } 
                                                                        
                                                                    } else {
                                                                        if (switchTool) {
                                                                            int currentSlot = player.m_150109_().f_35977_;
                                                                            int toolPos = searchforTool(player, blockState);
                                                                            if (currentSlot != toolPos) {
                                                                                breakcenter = false;
                                                                                
                                                                                selectSlot(toolPos);
                                                                                
                                                                                break xLoop;
                                                                            } 
                                                                        }   
                                                                    }
                                                                }
                                                            }
                                                    }
                                                }  
                                            }
                                        } else {
                                            // Used for the remaining faces; x keeps its starting
                                            // value 0, so the scan runs over z and y.
                                            zLoop: 
                                            for (z = -range; z <= range; z++) {
                                                for (y = range; y >= -range; y--) {
                                                    BlockPos alternatePos = blockpos.m_7918_(x, y, z);
                                                    BlockState blockState = mc.f_91073_.m_8055_(blockpos.m_7918_(x, y, z));
                                                    if (!mc.f_91073_.m_46859_(blockpos.m_7918_(x, y, z)) && blockState.m_60819_().m_76178_() && !(blockState.m_60734_() instanceof LiquidBlock) && blockState.m_60734_() != Blocks.f_50752_ && mc.f_91073_.m_7702_(alternatePos) == null && (x != 0 || y != 0 || z != 0)) {
                                                            if (y >= -1 || z != 0 || x != 0) {
                                                                if (player.m_20299_(0.0f).m_82492_(blockpos.m_123341_() + x + 0.5D, blockpos.m_123342_() + y + 0.5D, blockpos.m_123343_() + z + 0.5D).m_82553_() <= reach) {
                                                                    float destroyspeed = blockState.m_60800_(mc.f_91073_, alternatePos);
                                                                    boolean hasTool = Util.hasTool(blockState);
                                                                    if (shouldBreak(tool, blockState, destroyspeed, hasTool)) {
                                                                        breakcenter = false;
                                                                        if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                            mc.f_91072_.m_105283_(alternatePos, blockraytraceresult.m_82434_());
                                                                            break zLoop;
                                                                        } else {
                                                                            mc.f_91072_.m_105269_(alternatePos, blockraytraceresult.m_82434_());
                                                                            
                                                                            for (boolean[][] plane : miningFlags) {
                                                                                for (boolean[] row : plane) {
                                                                                    Arrays.fill(row, false);
                                                                                }
                                                                            }
                                                                                
                                                                            float digspeed = player.m_36281_(blockState);
                                                                            if (digspeed / destroyspeed < 30) {
                                                                                miningFlags[x + 10][y + 10][z + 10] = true;
                                                                            
                                                                                break zLoop;
                                                                            }
                                                    
                                                                        } 
                                                                        
                                                                    } else {
                                                                        if (switchTool) {
                                                                            int currentSlot = player.m_150109_().f_35977_;
                                                                            int toolPos = searchforTool(player, blockState);
                                                                            if (currentSlot != toolPos) {
                                                                                breakcenter = false;
                                                                                
                                                                                selectSlot(toolPos);
                                                                                
                                                                                break zLoop;
                                                                            } 
                                                                        }   
                                                                    }
                                                                }
                                                            }
                                                    }
                                                }  
                                            }
                                        }
                                        
                                        // Runs only if the sweep did not act, the centre's
                                        // m_46859_ is false and the centre is within reach. The
                                        // centre is flagged at [10][10][10] whenever it is
                                        // started, with no speed ratio test.
                                        if (breakcenter && !mc.f_91073_.m_46859_(blockpos) && player.m_20299_(0.0f).m_82492_(blockpos.m_123341_() +  0.5D, blockpos.m_123342_() +  0.5D, blockpos.m_123343_() +  0.5D).m_82553_() <= reach) {
                                            BlockState blockState = mc.f_91073_.m_8055_(blockpos);
                                            boolean hasTool = Util.hasTool(blockState);
                                            if (shouldBreak(tool, blockState, y, hasTool)) {
                                                if (miningFlags[10][10][10]) {
                                                    mc.f_91072_.m_105283_(blockpos, blockraytraceresult.m_82434_());
                                                } else {
                                                    mc.f_91072_.m_105269_(blockpos, blockraytraceresult.m_82434_());
                                                    
                                                    for (boolean[][] plane : miningFlags) {
                                                        for (boolean[] row : plane) {
                                                            Arrays.fill(row, false);
                                                        }
                                                    }
                                                        
                                                    miningFlags[10][10][10] = true;
                                                
                                                } 
                                        
                                            } else {
                                                // With switchTool, searchforTool's choice is applied
                                                // even when it is the current slot, which just
                                                // reassigns the same selected index.
                                                if (switchTool) {
                                                    int toolPos = searchforTool(player, blockState);
                                                    selectSlot(toolPos);
                                                }   
                                                
                                            }
                                        }
                                        
                                    } else {
                                        // With range 0 only the centre block is handled, with no
                                        // reach check, and the delay timer still paces each step.
                                        if (!mc.f_91073_.m_46859_(blockpos)) {
                                            BlockState blockState = mc.f_91073_.m_8055_(blockpos);
                                            boolean hasTool = Util.hasTool(blockState);
                                            if (shouldBreak(tool, blockState, breakdelay, hasTool)) {
                                                if (miningFlags[10][10][10]) {
                                                    mc.f_91072_.m_105283_(blockpos, blockraytraceresult.m_82434_());
                                                } else {
                                                    mc.f_91072_.m_105269_(blockpos, blockraytraceresult.m_82434_());
                                                    
                                                    for (boolean[][] plane : miningFlags) {
                                                        for (boolean[] row : plane) {
                                                            Arrays.fill(row, false);
                                                        }
                                                    }
                                                        
                                                    miningFlags[10][10][10] = true;
                                                
                                                } 
                                                
                                            } else {
                                                if (switchTool) {
                                                    int toolPos = searchforTool(player, blockState);
                                                    selectSlot(toolPos);
                                                }   
                                                
                                            }
                                        }
                                    }
                                }
                            }
                                
                            
                        }
                        break;
                    // Entity hits act only in attack mode. The held sword is used while
                    // tool.m_41776_() - 5 is above tool.m_41773_() or saveTool is off; otherwise,
                    // or without a sword, searchforSword runs, and finding no other slot stops
                    // automation.
                    case ENTITY:
                        if (attack) {
                            tool = mc.f_91074_.m_21205_();
                            if (tool.m_41720_() instanceof SwordItem) {
                                if (tool.m_41776_() - 5 > tool.m_41773_() || !saveTool) {
                                    target = (EntityHitResult) mc.f_91077_;
                                    // Hits only when player.m_36403_(0.5F) is exactly 1.0, so
                                    // between hits the entity step waits without attacking.
                                    if (player.m_36403_(0.5F) == 1.0F) {
                                        mc.f_91072_.m_105223_(mc.f_91074_, target.m_82443_());
                                    }
                                } else {
                                    int currentSlot = mc.f_91074_.m_150109_().f_35977_;
                                    int newSlot = searchforSword(player);
                                    if (currentSlot != newSlot&& switchTool) {
                                        selectSlot(newSlot);
                                    } else {
                                        mc.f_91074_.m_5661_(Component.m_237115_("automining.notool"), true); 
                                        keyDown = false;
                                    }
                                }
                            } else {
                                int currentSlot = mc.f_91074_.m_150109_().f_35977_;
                                int newSlot = searchforSword(player);
                                if (currentSlot != newSlot && switchTool) {
                                    selectSlot(newSlot);
                                } else {
                                    mc.f_91074_.m_5661_(Component.m_237115_("automining.notool"), true); 
                                    keyDown = false;
                                }
                            }
                        } else {
                            // In mining mode an entity hit only gives a hint when it is a
                            // LivingEntity; the case then falls through to default, which just
                            // ends the switch.
                            target = (EntityHitResult) mc.f_91077_;
                            Entity entity = target.m_82443_();
                            if (entity instanceof LivingEntity) {
                                mc.f_91074_.m_5661_(Component.m_237115_("automining.usesword"), true); 
                            }
                        }
                    default:
                        break;
                }
            }
            
        }
    }
    
    /**
     * Decides whether a block may be broken with the remembered digger: true when player.m_7500_()
     * holds, when Util.hasTool is false and breakNonToolBlocks is enabled, or when diggerItem is
     * set and either accepts the block via m_8096_ or simple mode is on. With diggerItem null only
     * the first two rules can give true.
     */
    private boolean shouldBreak(ItemStack tool, BlockState blockState, float destroyspeed, boolean hasTool) {
        boolean breakable = false;
        if (player.m_7500_()) {
            breakable = true;
        }
        
        if (!hasTool && AutoMining.options.isBreakNonToolBlocks() && !breakable) {
            breakable = true;
        }
        
        if (diggerItem != null) {
            if (!breakable && (diggerItem.m_8096_(blockState) || AutoMining.options.isSimple_mode())) {
                breakable = true;
            }
        }
        

        return breakable;
    }
    
    /**
     * Returns the slot holding the best DiggerItem whose m_8096_ accepts the block, or the current
     * slot when none does, skipping the current and empty slots. It also updates diggerItem to the
     * choice before any slot change. If the remembered digger is null or rejects the block, the
     * first match is taken outright and becomes the baseline for the rest of the scan.
     */
    private int searchforTool(Player player, BlockState blockState) {
        NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;
        int currentSlot = player.m_150109_().f_35977_;
        int diggerSlot = currentSlot;
        for (int i = 0; i < inventory.size(); i++) {
            if (i != currentSlot) {
                if (!inventory.get(i).m_41619_()) {
                    if (inventory.get(i).m_41720_() instanceof DiggerItem) {
                        ItemStack itemStack = inventory.get(i);
                        DiggerItem digger = (DiggerItem) itemStack.m_41720_();
                        
                        if (digger.m_8096_(blockState)) {
                            boolean takeOutright = true;
                            // Once a candidate has been taken, diggerSlot points at it, so each
                            // later candidate is compared with the best so far rather than with
                            // the held tool.
                            if (diggerItem!= null) {
                                if (diggerItem.m_8096_(blockState)) {
                                    takeOutright = false;
                                    ItemStack olditemStack = inventory.get(diggerSlot);
                                
                                    float currentSpeed = diggerItem.m_8102_(olditemStack, blockState);
                                    int currentEff = getEnchantmentLevel(olditemStack, "efficiency");
                                    // A baseline past the same wear margin clientTick uses scores
                                    // -1 for both efficiency and speed, so any acceptable
                                    // candidate with a level of 0 or more and a speed of 0 or more
                                    // wins.
                                    if (olditemStack.m_41776_() - 5 - (2 * range + 1) * (2 * range + 1) <= olditemStack.m_41773_()) {
                                        currentEff = -1;
                                        currentSpeed = -1;
                                    }
                                    
                                    
                                    ItemStack newitemStack = inventory.get(i);
                                    int newEff = getEnchantmentLevel(newitemStack, "efficiency");

                                    float newSpeed = digger.m_8102_(olditemStack, blockState);

                                    
                                    // Needs one value strictly better and the other no worse:
                                    // current (efficiency 2, speed 6) loses to (3, 6) or (2, 8)
                                    // but not to (3, 4); exact ties keep the earlier slot.
                                    if ((newEff > currentEff && newSpeed >= currentSpeed) || (newEff >= currentEff && newSpeed > currentSpeed)) {
                                        
                                        diggerItem = digger;
                                        diggerSlot = i;
                                    }
                                }
                            }                            
                            
                            if (takeOutright) {
                            
                                diggerItem = digger;
                                diggerSlot = i;
                            }
                        } 
                    } 
                } 
            }
        }  
        return diggerSlot;
    }
    
    /**
     * Returns the lvl of the last entry in itemStack.m_41785_() whose id matches the name with or
     * without the "minecraft:" prefix, or 0 when none does. String.matches compares as a regex
     * over the whole string, so "efficiency" only equals itself. A lvl stored as neither IntTag
     * nor ShortTag leaves the earlier value.
     */
    private int getEnchantmentLevel(ItemStack itemStack, String enchantmentName) {
        int lvl = 0;
        
        ListTag enchantments = itemStack.m_41785_();
        
        for(int j = 0; j < enchantments.size(); ++j) {
            CompoundTag enchantment = (CompoundTag)enchantments.get(j);
            StringTag enchantString = (StringTag)enchantment.m_128423_("id");

            
            
            if (enchantString.m_7916_().matches(enchantmentName) || enchantString.m_7916_().matches("minecraft:" + enchantmentName)) {
                if (enchantment.m_128423_("lvl") instanceof IntTag) {
                    IntTag level = (IntTag)enchantment.m_128423_("lvl");
                    lvl = level.m_7047_();
                } else if (enchantment.m_128423_("lvl") instanceof ShortTag) {
                    ShortTag level = (ShortTag)enchantment.m_128423_("lvl");
                    lvl = level.m_7047_();
                } 
            } 
            
        }
        
        return lvl;
        
    }
    /**
     * Returns the slot of the sword with the highest sharpness level, comparing each candidate
     * with the best so far; ties keep the earlier slot. The baseline counts as -1 when it is not a
     * sword or is past the margin (m_41776_() - 5 at or below m_41773_()), so an unenchanted sword
     * at level 0 replaces it. With no candidate it returns the current slot.
     */
    private int searchforSword(Player player) {
        NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;
        int currentSlot = player.m_150109_().f_35977_;
        int swordSlot = currentSlot;
        for (int i = 0; i < inventory.size(); i++) {
            if (i != currentSlot) {
                if (!inventory.get(i).m_41619_()) {
                    if (inventory.get(i).m_41720_() instanceof SwordItem) {
                        ItemStack olditemStack = inventory.get(swordSlot);
                        
                        int currentLvl = getEnchantmentLevel(olditemStack, "sharpness");
                        
                        if (olditemStack.m_41776_() - 5 <= olditemStack.m_41773_() || !(olditemStack.m_41720_() instanceof SwordItem)) {
                            currentLvl = -1;
                        }

                        ItemStack newitemStack = inventory.get(i);
                        int newLvl = getEnchantmentLevel(newitemStack, "sharpness");

                        if (newLvl > currentLvl) {
                            swordSlot = i;
                        }
                    } 
                } 
            }
        }  
        return swordSlot;
    }
    
    /**
     * Returns the slot whose food scores highest by m_41473_().m_38744_(), or the current slot
     * when nothing scores above the best so far. The baseline scores 0 when its m_41614_() is
     * false, and ties keep the earlier slot.
     */
    private int searchforFood(Player player) {
        NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;
        int currentSlot = player.m_150109_().f_35977_;
        int foodSlot = currentSlot;
        for (int i = 0; i < inventory.size(); i++) {
            if (i != currentSlot) {
                if (!inventory.get(i).m_41619_()) {
                    if (inventory.get(i).m_41720_().m_41472_()) {
                        // && binds tighter than ||, so Items.f_42436_ and Items.f_42437_ are
                        // skipped unless isEpicFood is on, while all other items of this kind are
                        // always considered.
                        if (AutoMining.options.isEpicFood() || inventory.get(i).m_41720_() != Items.f_42436_ && inventory.get(i).m_41720_() != Items.f_42437_) {
                            FoodProperties food = inventory.get(i).m_41720_().m_41473_();
                            int newLvl = food.m_38744_();
                            ItemStack olditemStack = inventory.get(foodSlot);
                            int currentLvl = 0;
                            if (olditemStack.m_41614_()) {
                                currentLvl = olditemStack.m_41720_().m_41473_().m_38744_();
                            }
                            if (newLvl > currentLvl) {
                                foodSlot = i;
                            }
                        }
                    }
                }
            }
        }  
        return foodSlot;
    }
    
    /**
     * Ignores -1. Slots for which Inventory.m_36045_ is true are selected by writing the selected
     * index directly; any other slot is passed to mc.f_91072_.m_105206_. Callers compare the
     * result with the current slot first, except the centre step, which may pass the current slot
     * again.
     */
    private void selectSlot(int nextSlot) {
        if (nextSlot != -1) {
            if (Inventory.m_36045_(nextSlot)) {
                player.m_150109_().f_35977_ = nextSlot;
            } else {
                mc.f_91072_.m_105206_(nextSlot);
            }
        }
    }
}
