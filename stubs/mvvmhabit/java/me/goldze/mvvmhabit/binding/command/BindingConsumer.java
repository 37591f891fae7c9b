// Stands in for the mvvmhabit framework: action taking a value, run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
