package app.listeners;

/** The list callback interface under the name most of its implementers use (see ItemActionListener). */
public interface FileClickListener extends ItemActionListener {
}
