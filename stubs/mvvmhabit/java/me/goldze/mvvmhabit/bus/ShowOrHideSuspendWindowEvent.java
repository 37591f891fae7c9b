// Stands in for the mvvmhabit framework: RxBus event asking to show or hide the suspend window.
package me.goldze.mvvmhabit.bus;

public class ShowOrHideSuspendWindowEvent {
    private final boolean show;

    public ShowOrHideSuspendWindowEvent(boolean show) {
        this.show = show;
    }
}
