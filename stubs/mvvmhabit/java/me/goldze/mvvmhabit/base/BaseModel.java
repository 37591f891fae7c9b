// Stands in for the mvvmhabit framework: base class of the data layer handed to BaseViewModel.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
