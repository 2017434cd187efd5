package effects;

/** A camera effect setting of the copied CameraX effect code: apply(value) sets its value. */
public class EffectController {
    public int value;

    public void apply(int value) {
        this.value = value;
    }
}
