(ns belderel.core
  (:require [ring.adapter.jetty :refer [run-jetty]])
  (:gen-class))

(defn handler
  "Answers every request with its method and path, e.g. GET /hello."
  [request]
  {:status 200
   :headers {"Content-Type" "text/plain"}
   :body (str (.toUpperCase (name (:request-method request))) " " (:uri request))})

(defn -main
  "Serves handler on the port given as the first argument, 3000 when there is none."
  [& args]
  (let [port (if args (Integer/parseInt (first args)) 3000)]
    (run-jetty handler {:port port})))
