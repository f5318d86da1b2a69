/*
 * Prints three drawable IDs as eight-digit hex, reading tooltip_frame_light from both tables so
 * the two values can be compared side by side.
 */
import com.example.jcenterlibrary.R$drawable;

/** Prints a few drawable IDs from both tables, as a caller compiled against them reads them. */
public class DrawableIds {
    public static void main(String[] args) {
        System.out.printf("jcenterlibrary tooltip_frame_light = 0x%08x%n",
                R$drawable.tooltip_frame_light);
        System.out.printf("material       tooltip_frame_light = 0x%08x%n",
                com.google.android.material.R$drawable.tooltip_frame_light);
        System.out.printf("material       navigation_empty_icon = 0x%08x%n",
                com.google.android.material.R$drawable.navigation_empty_icon);
    }
}
