/*
 * Records the app's language and an app source tag on the given ParseUser, then links the given
 * installation to the current Parse user. setup runs the user step before the installation step,
 * and each step starts background work without waiting for its result.
 */
package de.telneto.askangel.backend;

import android.content.Context;

import com.parse.ParseConfig;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

public class UserSetupTask implements SetupTask{

	ParseUser user;
	ParseInstallation installation;
	Context context;
	
	public UserSetupTask(ParseUser user, ParseInstallation installation, Context context) {
		this.user = user;
		this.installation = installation;
		this.context = context;
	}
	
	@Override
	public void setup() {
		
		saveUserDetails();
		saveInstallation();
		
	}
	
	private void saveUserDetails() {
		// The language code comes from the locale of the Context's current resource configuration,
		// such as "de".
		String lang = context.getResources().getConfiguration().locale.getLanguage();
		
		user.put("lang", lang);
		user.put("appsource", "askangel-android");
		
		// The values are put on the user field, but the save is made on
		// ParseUser.getCurrentUser().
		ParseUser.getCurrentUser().saveInBackground();		
	}
	
	private void saveInstallation() {
		installation.put("user",ParseUser.getCurrentUser());
		installation.saveInBackground();
		// The config is fetched without a callback, so its result is not observed here.
		ParseConfig.getInBackground();		
	}

}
