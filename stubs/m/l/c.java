// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime), under its short name.
package m.l;

public interface c {
}
