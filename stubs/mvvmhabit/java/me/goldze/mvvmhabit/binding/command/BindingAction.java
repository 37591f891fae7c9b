// Stands in for the mvvmhabit framework: action without a value run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
