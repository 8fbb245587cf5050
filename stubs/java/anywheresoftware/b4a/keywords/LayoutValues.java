// Stand-in for the runtime's LayoutValues (written for this project): only named by the designer
// scripts of layouts that nothing loads.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
