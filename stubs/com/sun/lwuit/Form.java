// Stand-in for LWUIT's Form: title, north, center, south, a button per command, as Android views.
package com.sun.lwuit;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.plaf.UIManager;

import java.util.ArrayList;
import java.util.HashMap;

public class Form {

    final Label heading = new Label();
    final HashMap<String, Component> parts = new HashMap<>();
    final ArrayList<Command> commands = new ArrayList<>();
    final ArrayList<ActionListener> listeners = new ArrayList<>();

    public Form(String title) {
        heading.setText(title);
    }

    public void setTitle(String title) {
        heading.setText(title);
    }

    /**
     * Empty here, unlike LWUIT; parts always stack as title, north, center, south, then buttons.
     */
    public void setLayout(BorderLayout layout) {
    }

    /**
     * Ignored here; LWUIT plays this transition when the form is shown.
     */
    public void setTransitionInAnimator(CommonTransitions transition) {
    }

    public void addComponent(String constraint, Component component) {
        parts.put(constraint, component);
    }

    public void addCommand(Command command) {
        commands.add(command);
    }

    public void addCommandListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void show() {
        Display.current = this;
        LinearLayout root = new LinearLayout(Display.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(heading.view(Display.activity));
        for (String part : new String[] {BorderLayout.NORTH, BorderLayout.CENTER, BorderLayout.SOUTH})
            if (parts.containsKey(part)) root.addView(parts.get(part).view(Display.activity));
        for (Command command : commands) {
            Button button = new Button(Display.activity);
            button.setText(command.name);
            button.setOnClickListener(v -> listeners.forEach(listener -> listener.actionPerformed(new ActionEvent(command))));
            root.addView(button);
        }
        ScrollView screen = new ScrollView(Display.activity);
        screen.setBackgroundColor(UIManager.getInstance().bgColor);
        screen.addView(root);
        Display.activity.setContentView(screen);
    }
}
