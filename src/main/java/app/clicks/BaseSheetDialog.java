package app.clicks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members of its own to AppCompatActivity.
 */
public class BaseSheetDialog extends AppCompatActivity {
}
