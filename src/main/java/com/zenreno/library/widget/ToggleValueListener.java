package com.zenreno.library.widget;

class ToggleValueListener extends com.b.a.h {

    final ToggleButton toggleButton;

    ToggleValueListener(final ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void a(com.b.a.i spring) {
        double val = spring.b();
        toggleButton.applySpringValue(val);
    }
}
