/*
 * Picks one of nine fixed chat lines at random for the /zukologue reply. getZukologue creates a
 * new Random on each call and draws an index, and a switch maps that index to a string. Main wraps
 * the string in admin-styled formatting before sending it. The Player argument is never read, so
 * every caller gets the same odds no matter who asks.
 */
package com.zalmelia.zukologue;

import java.util.Random;

import org.bukkit.entity.Player;

public class Zukologues {
    public String getZukologue(Player player) {
        // A fresh generator is made on every call; no Random instance is kept between picks.
        Random rnd = new Random();
        // nextInt(9) returns 0 through 8 inclusive with equal probability, so each case below has
        // a one-in-nine chance; e.g. a draw of 3 gives the market-revert explanation. Adding a
        // line means raising the bound to one more than the new highest case.
        int num = rnd.nextInt(9);
        String msg;
        // Each case assigns msg and then breaks; without the break, execution would fall into the
        // next case and overwrite msg.
        switch (num) {
            case 0:
                msg = "Could you please elaborate what Project Korra exactly provided that you were missing on our new bending plugin? Perhaps we could mediate in finding a solution towards your concerns as well. :) I would really value it incredibly much if you would be willing to try out the new bending reworks once they hit the live server to get more feedback if possible. :) :) :) :)";
                break;
            case 1:
                msg = "I mean, as an admin, any opinion from my end would obviously be biased since I really enjoy working on the server. I can however explain our goal towards you: we're aiming to re-create the Avatar Universe and to continue the story from Book 4 of Legend of Korra onwards.";
                break;
            case 2:
                msg = "Don't worry, they can't enforce copyright on this. You are literally using any daily terminology and there is no way Nick or Viacom could ever copyright that. I applaud you for taking on such an ambitious project. I really want you to succeed incredibly much, but unfortunately I have seen a lot of VR-exclusive games  not able to make it far and I am super sad that that happens.";
                break;
            case 3:
                // The figures in this text add up: 5 million earned, minus 2 million paid out,
                // leaves 3 million, and reverting the 5 million then leaves -2 million.
                msg = "When people use an exploit in the market, we revert the change so a player does not receive any advantage from the abused glitch. Let's say a player abuses a glitch and earns 5 million yuans. Then he proceeds to pay 2 of his friends 1 million yuans each. He would end up with 3 million yuans. If we revert the glitch he abused, his would be -2 million yuans, because he paid that to his friends already. Apparently, it was possible to pay all of your money to somebody if you actually had a negative amount of money. This caused it so you could actually end up bankrupting another player if you were punished for breaking a rule yourself.";
                break;
            case 4:
                msg = "You know fully well, just like us, that this will require a fully re-worldpainted world and it will require a lot of work including moving towns over. We are not ready for this yet, however we do know about the issues of the landscape.We have understood your concerns and we will create an official poll ingame to confirm these wishes in an organized manner. An announcement (either in the blogs or on the front page) will be done with regards to this when we're done setting up a way to vote ingame.";
                break;
            case 5:
                msg = "Hello, I am an admin of this server. We are looking to improve in any way we can, so feedback is always welcome! :) In fact, I will personally make sure that skyfarer receives all feedback so that he can ignore them promptly! :) :) :)";
                break;
            case 6:
                msg = "The subreddit is connected to a Minecraft server where we try to mimic the Avatar Universe as closely as possible by rebuilding the entire world and creating gameplay around it. Except there will be no war or drama because that's toxic. (What do you mean those topics are the main focus of the shows? Do you want a ban?)";
                break;
            case 7:
                msg = "Oh trust me, we haven't died. Those who know us, know that we will arise again when we do have some core stuff finished.  We are working really hard on a bunch of stuff. We recently made a post that would be interesting for you to check out. Don't worry, we will eventually reach our goals, no matter how hard we have to work. :) :) :) :) :)";
                break;
            case 8:
                msg = ":) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :)";
                break;
            // Java requires msg to be definitely assigned before the return, and this branch makes
            // that hold for any int the switch receives.
            default:
                msg = "Chit-chat, final warning!";
        }
        // The result is plain text with no color codes; Main adds the prefix and colors when it
        // sends the message.
        return msg;
    }
}
