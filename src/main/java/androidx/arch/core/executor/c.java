package androidx.arch.core.executor;

/**
 * Two-step callback that every ad step extends: a() when a step failed and the next one runs,
 * b() when it is done. Both do nothing unless overridden.
 */
public abstract class c {
    public void a() {
    }

    public void b() {
    }
}
