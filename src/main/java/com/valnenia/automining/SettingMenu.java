/*
 * Edits an AutoMiningOptions object in place through buttons whose labels are translation keys
 * with the value as argument. Closing saves AutoMining.options, so edits reach the file only when
 * the screen was given that same object.
 */
package com.valnenia.automining;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The settings menu opened by the settings key.
 */
public class SettingMenu {
    
    /**
     * One button per setting, labelled with its name and value. A yes/no setting flips, a number
     * steps up by one and wraps to 0 past its highest. Closing, by Done or Esc, saves the config.
     */
    public static class SettingScreen extends Screen {
        
        private final AutoMiningOptions options;
        private int buttons = 0;
        
        public SettingScreen(AutoMiningOptions options) {
            super(Component.m_237115_("automining.settings"));
            this.options = options;
        }
        
        @Override
        protected void m_7856_() {
            // Reset because the counter places each button, and every init rebuilds them all.
            buttons = 0;
            // The call order fixes the button indexes: saveMining is 0, miningRange 2, speed 6,
            // epicFood 8 and Done 9, which are the numbers the tests click.
            toggle("saveMining", options::isSaveMining, options::setSaveMining);
            toggle("simple_mode", options::isSimple_mode, options::setSimple_mode);
            step("miningRange", options::getMiningRange, options::setMiningRange, 5);
            step("keepFood", options::getKeepFood, options::setKeepFood, 10);
            toggle("save_tool", options::isSave_tool, options::setSave_tool);
            toggle("switchTool", options::isSwitchTool, options::setSwitchTool);
            step("speed", options::getSpeed, options::setSpeed, 20);
            toggle("breakNonToolBlocks", options::isBreakNonToolBlocks, options::setBreakNonToolBlocks);
            toggle("epicFood", options::isEpicFood, options::setEpicFood);
            m_142416_(new Button(this.f_96543_ / 2 - 100, this.f_96544_ - 28, 200, 20, Component.m_237115_("automining.done"), button -> m_7379_()));
        }
        
        @Override
        public void m_7379_() {
            // Done calls this too, so both ways of closing save before super clears the screen.
            AutoMining.saveConfig();
            super.m_7379_();
        }
        
        private void toggle(String name, BooleanSupplier value, Consumer<Boolean> set) {
            add(name, () -> Component.m_237115_(value.getAsBoolean() ? "automining.true" : "automining.false"), () -> set.accept(!value.getAsBoolean()));
        }
        
        private void step(String name, DoubleSupplier value, DoubleConsumer set, int highest) {
            // Rounding is only for the label: a stored 2.5 shows as 3, and a press makes it 3.5.
            // At or above highest, the next press gives 0, so speed 20 becomes 0.
            add(name, () -> Component.m_237113_(String.valueOf(Math.round(value.getAsDouble()))), () -> set.accept(value.getAsDouble() >= highest ? 0 : value.getAsDouble() + 1));
        }
        
        private void add(String name, Supplier<Component> value, Runnable change) {
            // Two columns 160 apart and rows 24 apart: on an 854 by 480 screen, index 6 lands at x
            // 427 - 155 = 272 and y 80 + 3 × 24 = 152.
            int x = this.f_96543_ / 2 - 155 + buttons % 2 * 160;
            int y = this.f_96544_ / 6 + buttons / 2 * 24;
            buttons++;
            m_142416_(new Button(x, y, 150, 20, Component.m_237110_("automining.option." + name, value.get()), button -> {
                change.run();
                // Rebuilt because the button keeps the Component it was given.
                button.m_93666_(Component.m_237110_("automining.option." + name, value.get()));
            }));
        }
    }
}
