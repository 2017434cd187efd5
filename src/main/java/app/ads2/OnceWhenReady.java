package app.ads2;

import ji.u_2;

import wi.a_2;

import xi.x_2;

public final class OnceWhenReady implements a_2 {
    public final a_2 action;
    public final x_2 fired;
    public final x_2 first;
    public final x_2 second;

    public OnceWhenReady(x_2 box, x_2 box2, x_2 box3, a_2 onReady) {
        this.first = box;
        this.second = box2;
        this.fired = box3;
        this.action = onReady;
    }

    // Runs the action once, after both conditions have become true
    @Override
    public final Object invoke() {
        if (this.first.X && this.second.X && !this.fired.X) {
            this.fired.X = true;
            this.action.invoke();
        }
        return u_2.a;
    }
}
