/*
 * Holds the nine settings as a plain bean that Gson reads and writes by field name, so renaming a
 * field changes its key in the file and the old key is then ignored. The settings screen edits the
 * fields through these getters and setters.
 */
package com.valnenia.automining;

/**
 * The nine settings, stored by their field names in the config file. The three numbers are
 * doubles, rounded where ClientProcesses reads them.
 */
public class AutoMiningOptions {
    
    private boolean saveMining = false;
    private boolean simple_mode = false;
    /**
     * The screen steps this from 0 to 5 and then wraps. A hand-edited file may hold any double,
     * such as 7, which the next press turns to 0.
     */
    private double miningRange = 1;
    /**
     * Stepped from 0 to 10 by the screen.
     */
    private double keepFood = 3;
    private boolean save_tool = true;
    private boolean switchTool = true;
    /**
     * Stepped from 0 to 20 by the screen; the tests expect one action every speed + 1 ticks.
     */
    private double speed = 0;
    private boolean breakNonToolBlocks = false;
    private boolean epicFood = false;
    
    public boolean isSaveMining() {
        return saveMining;
    }
    
    public void setSaveMining(boolean saveMining) {
        this.saveMining = saveMining;
    }
    
    public boolean isSimple_mode() {
        return simple_mode;
    }
    
    public void setSimple_mode(boolean simple_mode) {
        this.simple_mode = simple_mode;
    }
    
    public double getMiningRange() {
        return miningRange;
    }
    
    public void setMiningRange(double miningRange) {
        this.miningRange = miningRange;
    }
    
    public double getKeepFood() {
        return keepFood;
    }
    
    public void setKeepFood(double keepFood) {
        this.keepFood = keepFood;
    }
    
    public boolean isSave_tool() {
        return save_tool;
    }
    
    public void setSave_tool(boolean save_tool) {
        this.save_tool = save_tool;
    }
    
    public boolean isSwitchTool() {
        return switchTool;
    }
    
    public void setSwitchTool(boolean switchTool) {
        this.switchTool = switchTool;
    }
    
    public double getSpeed() {
        return speed;
    }
    
    public void setSpeed(double speed) {
        this.speed = speed;
    }
    
    public boolean isBreakNonToolBlocks() {
        return breakNonToolBlocks;
    }
    
    public void setBreakNonToolBlocks(boolean breakNonToolBlocks) {
        this.breakNonToolBlocks = breakNonToolBlocks;
    }
    
    public boolean isEpicFood() {
        return epicFood;
    }
    
    public void setEpicFood(boolean epicFood) {
        this.epicFood = epicFood;
    }
}
