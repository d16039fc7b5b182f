/*
 * Runs a drawing-game screen that loads a banner ad on creation, shows a random word from a
 * shrinking list on each WordGenerator call, and runs a one-minute counter. Shown words are
 * removed from the shared nouns list, so none repeats in this activity instance. The timer field
 * keeps one countdown at a time.
 */
package com.pelvaro.pictionaryes

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.util.Random

class MainActivity : AppCompatActivity() {

    lateinit var mAdView : AdView
    var timer: CountDownTimer? = null

    /**
     * Shrinks by one on each WordGenerator call until it is empty.
     */
    val nouns = mutableListOf("tren" , "Autobús" ,"Avión" ,"estación " , "Aeropuerto" ,
        "Vaso" , "Vino" , "maleta" , "coche" , "piscina" , "centro deportivo" ,
        "Tenis" , "helicóptero" , "barco" , "esquí acuático" , "moto acuática" ,
        "banco" , "tarjeta de crédito" , "monedas" , "dinero" , "tienda" ,
        "plátano" , "manzana" , "pera" , "melocotón" , "berenjena" ,
        "fresa" , "Cereza" , "frambuesa" , "perro" , "gato" , "ratón" ,
        "conejillo de indias" , "Tortuga" , "Loro" , "pájaro" , "vaca" ,
        "cerdo" , "cabro" , "pollo" , "huevo" , "Leche" , "Tigre" ,
        "leopardo cazador" , "león" , "jirafa" , "cebra" , "caballo" ,
        "Pingüino" , "casa" , "jardín" , "rinoceronte" , "flamenco" ,
        "búfalo" , "templo" , "bosque" , "escalera" , "montaña" , "ventana" ,
        "rosquilla" , "dulces" , "Chocolate" , "Teléfono" , "tableta" , "ordenador" ,
        "reloj" , "Alexa" , "rascacielos" , "puente" , "canal" , "candado" , "puerto pequeño" ,
        "tenedor" , "cuchillo" , "cuchara" , "sal" , "pimienta" , "astronave" , "cohete" , "El astronauta" , "postre" ,
        "señora"  , "paso de cebra" , "semáforo" , "señal" , "paso a nivel" )



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The completion callback is empty, and the ad is requested right after without waiting
        // for it.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    fun WordGenerator(view: View){

        val nounItem =  findViewById<TextView>(R.id.textToDraw)
        // all words already used: nothing left to pick from
        if (nouns.isEmpty()){
            nounItem.text =  "Fin de palabras"
            return
        }
        // nextInt(size) returns 0 to size-1, so with 3 words left the index is 0, 1 or 2. The
        // empty check above is needed because nextInt(0) throws.
        val randomNum = Random().nextInt(nouns.size)
        nounItem.text = nouns[randomNum]
        // Removing after display means this word cannot be picked again.
        nouns.removeAt(randomNum)
    }

    fun startTimerCounter(view: View) {
        // Counts up while the timer counts down. It is local, so every start begins again at 0.
        var counter = 0
        val countTime = findViewById<TextView>(R.id.countTime)
        // Cancelling the previous timer stops two timers from writing to the same view.
        timer?.cancel()
        // Runs 60000 ms with a tick every 1000 ms. Each tick shows the counter and then increments
        // it, so the first number shown is 0.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countTime.text = counter.toString()
                counter++
            }
            override fun onFinish() {
                // Replaces the last count shown.
                countTime.text = "Time is up!!"
            }
        }.start()
    }


}
