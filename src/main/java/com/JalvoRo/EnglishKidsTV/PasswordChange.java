/*
 * Lets a parent replace the parent-control password, which is kept as a string under the key
 * "ParentControlPassword" in the preferences file of the same name. Pressing save checks the
 * old-password field against the stored value and, on a match, stores the text of the new-password
 * field. Either way the screen then closes, as it does on cancel.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class PasswordChange extends Activity implements View.OnClickListener {

	EditText oldPassword;
	EditText newPasswrod;
	
	Button save;
	Button cancel;
	
	protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
		setContentView(R.layout.password_change);
           
    	// Must run before the listeners are set, since it fills the button fields used just below.
    	initializeVars();
		
		save.setOnClickListener(this);
		cancel.setOnClickListener(this);
    }
	
	String messageText;
	String emailAdd;
	String subjectText;
	String name;
	
	private void initializeVars() {
		oldPassword= (EditText)findViewById(R.id.etOldPassword);
		newPasswrod= (EditText)findViewById(R.id.etNewPassword);
		save = (Button)findViewById(R.id.bSave);
		cancel = (Button)findViewById(R.id.bCancel);
		
	}

	@Override
	public void onClick(View v) {
	
		switch(v.getId())
		{
		case R.id.bSave:
			SharedPreferences settingsActivity;
			settingsActivity = getSharedPreferences(
			                    "ParentControlPassword",
			                    Context.MODE_PRIVATE);
			
			// Default password is stored on first use
			String cPwd= "0000";
			String nPwd;
			// With no stored value, "0000" is both compared against and written, so the first
			// change needs "0000" as the old password.
			if (settingsActivity.contains("ParentControlPassword")) 
			{
				cPwd =settingsActivity.getString("ParentControlPassword","0000");
			}
			else
			{	
				SharedPreferences.Editor editor=settingsActivity.edit();
				editor.putString("ParentControlPassword", "0000");
				editor.commit();
			}
			Log.d("PasswordChange", "ParentControlPassword loaded");
		
			// contentEquals needs an exact, case-sensitive match of the whole text.
			if(oldPassword.getText().toString().contentEquals(cPwd ))
			{
				// Whatever the field holds, an empty string included, becomes the new password.
				nPwd =newPasswrod.getText().toString();
				SharedPreferences.Editor editor = settingsActivity.edit();
				editor.putString("ParentControlPassword", nPwd);
				editor.commit();
				Toast.makeText(PasswordChange.this, "Password change successful", Toast.LENGTH_LONG).show();
				Log.d("PasswordChange", "ParentControlPassword updated");
				
			}
			else
			{
				Toast.makeText(PasswordChange.this, "Old passwrod is wrong, please try again.", Toast.LENGTH_LONG).show();
			
			}
		
			// falls through: both buttons close the screen
		case R.id.bCancel:
			finish();
			break;
			
		
		}
		
	
	}

	@Override
    protected void onPause(){
    	super.onPause();
    }
}
