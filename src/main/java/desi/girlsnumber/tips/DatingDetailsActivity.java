/*
 * Fills the tip screen from the extras of the intent that started it: an image resource id under
 * dateImg, and the title and body text under name and details.
 */
package desi.girlsnumber.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the tip that DatingListAdapter sends, read under the keys it puts them.
 */
public class DatingDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dating_details);

        // A missing dateImg reads as 0, which leaves the image empty. A missing text extra reads
        // as null, which TextView shows as empty text.
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.dateImg)).setImageResource(intent.getIntExtra("dateImg", 0));
        ((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.details)).setText(intent.getStringExtra("details"));
    }
}
